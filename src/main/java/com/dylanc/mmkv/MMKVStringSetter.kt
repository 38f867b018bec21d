package com.dylanc.mmkv

import k4.a_2

internal class MMKVStringSetter(private val owner: a_2) : (Pair<String, String>) -> Boolean {

    /**
     * Passes key then value and returns the store's Boolean result.
     */
    override fun invoke(value: Pair<String, String>): Boolean = owner.a().encode(value.first, value.second)

}
