/*
 * Parcelable entry of integer icon, title, subtitle and type, defaulting to empty or zero.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class HomeMoreBean(
    val icon: Int = 0,
    val title: String = "",
    val subTitle: String = "",
    val type: Int = 0
) : Parcelable
