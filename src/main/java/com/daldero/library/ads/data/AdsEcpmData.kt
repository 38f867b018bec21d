package com.daldero.library.ads.data

import com.google.gson.annotations.SerializedName

/**
 * One shown ad's eCPM; AdBaseCallback.onShow stamps adLogId from the config before caching it.
 */
data class AdsEcpmData(
    @SerializedName("ecpm")
    val ecpm: String,
    @SerializedName("adCodeId")
    val adCodeId: String,
    @SerializedName("adType")
    val adType: String,
    @SerializedName("adLogId")
    var adLogId: String = ""
)
