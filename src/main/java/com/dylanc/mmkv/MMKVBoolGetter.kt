/*
 * A function object that reads a Boolean by key from the owner's MMKV, falling back to
 * defaultValue.
 */
package com.dylanc.mmkv

internal class MMKVBoolGetter(private val owner: IMMKVOwner, val defaultValue: Boolean) : (String) -> Boolean {

    override fun invoke(key: String): Boolean = owner.kv.decodeBool(key, defaultValue)

}
