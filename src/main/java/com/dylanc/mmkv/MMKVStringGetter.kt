/*
 * A function object that reads a String by key from the owner's MMKV and substitutes defaultValue
 * when decodeString returns null.
 */
package com.dylanc.mmkv

internal class MMKVStringGetter(private val owner: IMMKVOwner, val defaultValue: String) : (String) -> String {

    override fun invoke(key: String): String = with(owner.kv){decodeString(key)?:defaultValue}

}
