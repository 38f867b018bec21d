/*
 * Ad placement settings mapped from JSON by Gson through the serialized names, and Parcelable so
 * they can pass between Android components; open, so subclasses can add fields.
 */
package com.daldero.library.ads.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class AdsConfigData(
    /**
     * appId
     */
    @SerializedName("adAppId")
    val adAppId: String,
    /**
     * 广告id
     */
    @SerializedName("adCodeId")
    val adCodeId: String,
    /**
     * 广告显示频次
     */
    @SerializedName("adCount")
    val adCount: Int,
    /**
     * 广告key
     */
    @SerializedName("adKey")
    val adKey: String,
    /**
     * 广告log id
     */
    @SerializedName("adLogId")
    val adLogId: String,
    /**
     * 广告类型
     */
    @SerializedName("adType")
    val adType: String,
    /**
     * 广告id
     */
    @SerializedName("id")
    val id: Int
) : Parcelable{
    /**
     * Builds a placeholder with every string empty and both numbers 0, for callers that have no
     * config.
     */
    constructor() : this("","",0,"","","",0)
}
