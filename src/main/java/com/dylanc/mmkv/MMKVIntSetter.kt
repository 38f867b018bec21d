package com.dylanc.mmkv

import k4.a_2

internal class MMKVIntSetter(private val owner: a_2) : (Pair<String, Number>) -> Boolean {

    /**
     * Truncates to Int: 3.9 gives 3, and 4294967297L wraps to 1.
     */
    override fun invoke(value: Pair<String, Number>): Boolean = with(owner.a()){encode(value.first, value.second.toInt())}

}
