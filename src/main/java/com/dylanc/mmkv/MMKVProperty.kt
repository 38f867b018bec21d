/*
 * Each delegate is built from two functions, one reading by key and one writing a key-value pair.
 * Nothing is cached, so every property access reaches the store. Renaming a delegated property
 * changes its key, so values saved under the old name are no longer read.
 */
package com.dylanc.mmkv

import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over the owner's store: the property name is the key.
 */
fun IMMKVOwner.mmkvBoolean(default: Boolean = false): ReadWriteProperty<IMMKVOwner, Boolean> =
    MMKVProperty(MMKVBoolGetter(this, default), MMKVBoolSetter(this))

fun IMMKVOwner.mmkvString(default: String = ""): ReadWriteProperty<IMMKVOwner, String> =
    MMKVProperty(MMKVStringGetter(this, default), MMKVStringSetter(this))

/**
 * Null until a value is stored; storing null removes the key.
 */
inline fun <reified T : Parcelable> IMMKVOwner.mmkvParcelable(): ReadWriteProperty<IMMKVOwner, T?> =
    MMKVProperty({ kv.decodeParcelable(it, T::class.java) }, { kv.encode(it.first, it.second) })

class MMKVProperty<V>(
    private val getter: (String) -> V,
    private val setter: (Pair<String, V>) -> Boolean
) : ReadWriteProperty<IMMKVOwner, V> {
    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = getter(property.name)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        // The setter's Boolean result is discarded.
        setter(property.name to value)
    }
}
