package com.dylanc.mmkv

internal class MMKVIntSetter(private val owner: IMMKVOwner) : (Pair<String, Number>) -> Boolean {

    /**
     * Truncates to Int: 3.9 gives 3, and 4294967297L wraps to 1.
     */
    override fun invoke(value: Pair<String, Number>): Boolean = with(owner.kv){encode(value.first, value.second.toInt())}

}
