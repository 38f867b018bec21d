package com.dylanc.mmkv

import k4.a_2

internal class MMKVBoolSetter(private val owner: a_2) : (Pair<String, Boolean>) -> Boolean {

    /**
     * Passes key and value and returns the store's Boolean result.
     */
    override fun invoke(value: Pair<String, Boolean>): Boolean = owner.a().encode(value.first, value.second)

}
