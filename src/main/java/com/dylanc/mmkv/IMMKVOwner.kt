/*
 * Delegates made by mmkvParcelable read kv again on every get and set.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

/**
 * The owner of a key-value store: the com.dylanc.mmkv getters, setters and delegates read and write
 * through the store it returns.
 */
interface IMMKVOwner {
    val kv: MMKV
}
