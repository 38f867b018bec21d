/*
 * Parcelable holder of a title, subtitle and mutable state defaulting to 1.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AppTypeCleanBean(
    val title: String = "",
    var state: Int = 1,
    val subTitle: String = ""
) : Parcelable
