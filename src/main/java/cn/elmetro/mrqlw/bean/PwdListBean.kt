/*
 * Parcelable data class of nameStr, pwdStr, dateStr strings and an integer type, none defaulted.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PwdListBean(val nameStr: String, val pwdStr: String, val dateStr: String, val type: Int) : Parcelable
