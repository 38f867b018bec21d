/*
 * A function object that writes a key/String pair into the owner's MMKV and returns encode's
 * Boolean result.
 */
package com.dylanc.mmkv

internal class MMKVStringSetter(private val owner: IMMKVOwner) : (Pair<String, String>) -> Boolean {

    override fun invoke(value: Pair<String, String>): Boolean = owner.kv.encode(value.first, value.second)

}
