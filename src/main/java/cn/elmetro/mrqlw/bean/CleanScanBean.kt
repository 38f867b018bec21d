/*
 * Parcelable pair of an integer icon and mutable state, both defaulting to 0.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CleanScanBean(
    val icon: Int = 0,
    var state: Int = 0
) : Parcelable
