// Stand-in for the ad SDK behind AdsManager (an ad service): it serves no ad — init succeeds, every load ends in the listener's onError, nothing is rendered.
package com.daldero.sdkstub

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/** What the app hands over at init; the stand-in keeps none of it. */
class AdSdkConfig(appId: String, channel: String, debug: Boolean, time: Long)

/** One ad request: the slot's code id, plus the type and preload flag the stand-in doesn't use. */
class AdRequest(val codeId: String, adType: String, isPreload: Boolean)

/** Events of one ad, delivered on the main thread. */
interface AdListener {
    fun onRender(view: View, ecpm: String)
    fun onShow(ecpm: String)
    fun onClick()
    fun onClose()
    fun onError(code: Int, message: String)
}

object AdSdk {
    /** Error code of a load that found no ad to serve. */
    const val ERROR_NO_AD = 20001

    private val mainHandler = Handler(Looper.getMainLooper())

    private var config: AdSdkConfig? = null

    fun init(context: Context, config: AdSdkConfig, callback: (Boolean, String?) -> Unit) {
        this.config = config
        mainHandler.post { callback(true, null) }
    }

    fun loadAd(activity: Activity, request: AdRequest, listener: AdListener) {
        val message = if (config == null) "sdk not initialised" else "no ad for ${request.codeId}"
        mainHandler.post { listener.onError(ERROR_NO_AD, message) }
    }
}
