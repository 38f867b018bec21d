/*
 * Models a session as a session id plus a nested user profile, both parsed from JSON by Gson and
 * storable as Parcelables, as SettingRepository does with cleanUser.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so UserBean() builds an empty session holding a blank User.
 */
@Parcelize
data class UserBean(
    @SerializedName("sessionid")
    val sessionid: String = "",
    @SerializedName("user")
    val user: User = User()
): Parcelable {
      /**
       * Nested so the profile parcels along with its session; isGuest is an Int flag defaulting to
       * 0.
       */
      @Parcelize
    data class User(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("intro")
        val intro: String = "",
        @SerializedName("isGuest")
        val isGuest: Int = 0,
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("nickName")
        val nickName: String = "",
        @SerializedName("userCreateTime")
        val userCreateTime: String = "",
        @SerializedName("wxName")
        val wxName: String = "",
        @SerializedName("wxOpenid")
        val wxOpenid: String = "",
        @SerializedName("wxUnionid")
        val wxUnionid: String = ""
    ): Parcelable
}
