/*
 * Holds a report's contacts, type and data strings, read from same-named JSON keys and passable as
 * a Parcelable.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFeedBean(

    @SerializedName("contacts")
    val contacts: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    val data: String,

    ): Parcelable
