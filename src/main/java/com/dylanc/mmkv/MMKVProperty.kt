package com.dylanc.mmkv

import android.os.Parcelable
import k4.a_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over the owner's store: the property name is the key.
 */
fun a_2.mmkvBoolean(default: Boolean = false): ReadWriteProperty<a_2, Boolean> =
    MMKVProperty(MMKVBoolGetter(this, default), MMKVBoolSetter(this))

fun a_2.mmkvString(default: String = ""): ReadWriteProperty<a_2, String> =
    MMKVProperty(MMKVStringGetter(this, default), MMKVStringSetter(this))

/**
 * Null until a value is stored; storing null removes the key.
 */
inline fun <reified T : Parcelable> a_2.mmkvParcelable(): ReadWriteProperty<a_2, T?> =
    MMKVProperty({ a().decodeParcelable(it, T::class.java) }, { a().encode(it.first, it.second) })

class MMKVProperty<V>(
    private val getter: (String) -> V,
    private val setter: (Pair<String, V>) -> Boolean
) : ReadWriteProperty<a_2, V> {
    override fun getValue(thisRef: a_2, property: KProperty<*>): V = getter(property.name)

    override fun setValue(thisRef: a_2, property: KProperty<*>, value: V) {
        setter(property.name to value)
    }
}
