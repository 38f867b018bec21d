package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import k4.a_2

/**
 * Opens the store for mmapID on first access and keeps that instance.
 */
open class MMKVOwner(val mmapID: String) : a_2 {
    private val kv by lazy { MMKV.mmkvWithID(mmapID) }

    /**
     * Final, so subclasses always return this one lazily opened store.
     */
    final override fun a(): MMKV = kv

}
