/*
 * Parcelable data class wrapping one integer type, so equality compares only that type.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderPwdListBean(val type: Int = 0) : Parcelable
