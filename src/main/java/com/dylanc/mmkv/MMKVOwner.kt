/*
 * A base owner whose MMKV instance is opened from mmapID on the first access to kv and then
 * reused.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

open class MMKVOwner(val mmapID: String) : IMMKVOwner {
    final override val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }

}
