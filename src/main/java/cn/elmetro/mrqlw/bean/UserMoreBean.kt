/*
 * Parcelable item with id, icon, title and subtitle, each defaulted, with no JSON key annotations.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserMoreBean(
    val id:Int = 0,
    val icon:Int = 0,
    val title:String = "",
    val subTitle:String = ""
): Parcelable
