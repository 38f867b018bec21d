package com.dylanc.mmkv

import k4.a_2

internal class MMKVIntGetter(private val owner: a_2) : (String) -> Int {

    val defaultValue: Int = 0

    /**
     * The default is always 0.
     */
    override fun invoke(key: String): Int = owner.a().decodeInt(key, defaultValue)

}
