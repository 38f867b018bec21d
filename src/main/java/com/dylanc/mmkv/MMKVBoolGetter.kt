package com.dylanc.mmkv

import k4.a_2

/**
 * Reads a Boolean by key, passing defaultValue with every read.
 */
internal class MMKVBoolGetter(private val owner: a_2, val defaultValue: Boolean) : (String) -> Boolean {

    override fun invoke(key: String): Boolean = owner.a().decodeBool(key, defaultValue)

}
