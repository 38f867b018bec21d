package com.dylanc.mmkv

import k4.a_2

internal class MMKVStringGetter(private val owner: a_2, val defaultValue: String) : (String) -> String {

    /**
     * A null from the store becomes defaultValue, so this never returns null.
     */
    override fun invoke(key: String): String = with(owner.a()){decodeString(key)?:defaultValue}

}
