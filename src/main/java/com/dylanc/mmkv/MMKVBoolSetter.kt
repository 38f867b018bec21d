/*
 * A function object that writes a key/Boolean pair into the owner's MMKV and returns encode's
 * Boolean result.
 */
package com.dylanc.mmkv

internal class MMKVBoolSetter(private val owner: IMMKVOwner) : (Pair<String, Boolean>) -> Boolean {

    override fun invoke(value: Pair<String, Boolean>): Boolean = owner.kv.encode(value.first, value.second)

}
