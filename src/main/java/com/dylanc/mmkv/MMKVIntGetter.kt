/*
 * A function object that reads Int values by key from the owner's MMKV, taking its default from
 * the field below.
 */
package com.dylanc.mmkv

internal class MMKVIntGetter(private val owner: IMMKVOwner) : (String) -> Int {

    val defaultValue: Int = 0

    /**
     * The default is always 0.
     */
    override fun invoke(key: String): Int = owner.kv.decodeInt(key, defaultValue)

}
