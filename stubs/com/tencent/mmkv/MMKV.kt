// Stand-in for MMKV (com.tencent.mmkv): its native mmap core can't load on the JVM, so each store is a SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val mmapID: String) {
    /** Looked up through the context given to the latest initialize, so a kept MMKV follows a new app instance. */
    private val prefs: SharedPreferences
        get() = checkNotNull(context) { "MMKV.initialize(context) must be called first" }
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    /** A Parcelable is kept as its marshalled bytes (Base64), read back through [creatorOf]'s CREATOR. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return removeValueForKey(key)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creatorOf(tClass).createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String): Boolean = prefs.edit().remove(key).commit()

    companion object {
        private var context: Context? = null

        /** Remembers the application context; returns the directory the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            // Returns the shared_prefs folder, where MMKV's initialize returns the mmkv folder
            // under filesDir.
            return this.context!!.filesDir.parent + "/shared_prefs"
        }

        /** The store for this id (MMKVOwner keeps the one it opens). */
        @JvmStatic
        fun mmkvWithID(mmapID: String) = MMKV(mmapID)

        @Suppress("UNCHECKED_CAST")
        private fun <T> creatorOf(tClass: Class<T>): Parcelable.Creator<T> =
            tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
    }
}
