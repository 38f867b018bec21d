/*
 * Process-wide ad entry point. initTTAd starts the SDK and publishes the outcome through
 * initAdsResult, and setAdSetting and initEnableState store switches that callers read back.
 * loadAdsView turns an AdsConfigData into an SDK request and forwards each SDK event to an
 * AdBaseCallback. The onFinish overload wraps that path for callers that only need to know when
 * the ad is over.
 */
package com.daldero.library.ads

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer
import com.daldero.sdkstub.AdListener
import com.daldero.sdkstub.AdRequest
import com.daldero.sdkstub.AdSdk
import com.daldero.sdkstub.AdSdkConfig

object AdsManager {

    /**
     * 广告SDK初始化结果：0 未完成，成功时为完成时间(ms)，失败为 null
     */
    val initAdsResult = MutableLiveData<Long?>(0L)

    private var enableAd = false
    private var enableSplashAd = false

    /**
     * 各类广告的展示状态：开屏、插屏、横幅、信息流
     */
    val showingStates = BooleanArray(4)

    fun initTTAd(app: Application, channel: String, appId: String, debug: Boolean, time: Long) {
        // postValue works from any thread, so it does not matter which thread the SDK answers on;
        // observers then see the success time or null.
        AdSdk.init(app, AdSdkConfig(appId, channel, debug, time)) { success, _ ->
            initAdsResult.postValue(if (success) System.currentTimeMillis() else null)
        }
    }

    /**
     * 设置广告开关，并按 reportMillis 启动（0 则停止）广告日志上传
     */
    fun setAdSetting(enableAd: Boolean, enableSplash: Boolean, reportMillis: Long) {
        this.enableAd = enableAd
        this.enableSplashAd = enableSplash
        AdsLogHelper.startUpdateLog(reportMillis)
    }

    /**
     * Index order matches showingStates: 0 splash, 1 interstitial, 2 banner, 3 feed.
     */
    fun initEnableState(splashShowing: Boolean, interstitialShowing: Boolean, bannerShowing: Boolean, feedShowing: Boolean) {
        showingStates[0] = splashShowing
        showingStates[1] = interstitialShowing
        showingStates[2] = bannerShowing
        showingStates[3] = feedShowing
    }

    fun isEnableAd() = enableAd

    fun isEnableSplashAd() = enableSplashAd

    /**
     * 加载广告：渲染到 container（为空时由SDK全屏展示），事件交给 onAdsCallback
     */
    fun loadAdsView(
        activity: Activity,
        config: AdsConfigData?,
        container: ViewGroup? = null,
        isPreload: Boolean = false,
        onAdsCallback: AdBaseCallback? = null
    ) {
        // An empty object keeps every AdBaseCallback default, so with no callback the events go
        // nowhere.
        val callback = onAdsCallback ?: object : AdBaseCallback {}
        // A null config still sends a request built from AdsConfigData's defaults. onError later
        // gets the original config, which may be null.
        val data = config ?: AdsConfigData()
        val request = AdRequest(data.adCodeId, data.adType, isPreload)
        AdSdk.loadAd(activity, request, object : AdListener {
            override fun onRender(view: View, ecpm: String) {
                // Each render wraps the SDK view in a new AdContainer. It is attached only when a
                // container was given, but the callback always receives it.
                val adContainer = AdContainer(activity)
                adContainer.addView(view)
                container?.addView(adContainer)
                callback.onRenderSuccess(adContainer, ecpm)
            }

            override fun onShow(ecpm: String) =
                callback.onShow(AdsEcpmData(ecpm, data.adCodeId, data.adType), data)

            override fun onClick() = callback.onClick(data)

            override fun onClose() = callback.onClose(data)

            override fun onError(code: Int, message: String) = callback.onError(code, message, config)
        })
    }

    /**
     * 同上，广告关闭或失败时执行 onFinish
     */
    fun loadAdsView(
        activity: Activity,
        config: AdsConfigData?,
        container: ViewGroup? = null,
        isPreload: Boolean = false,
        onFinish: () -> Unit
    ) {
        // onFinish runs after the default handling, once per close or error; a show or click alone
        // never triggers it.
        loadAdsView(activity, config, container, isPreload, object : AdBaseCallback {
            override fun onClose(configData: AdsConfigData) {
                super.onClose(configData)
                onFinish()
            }

            override fun onError(code: Int?, message: String?, configData: AdsConfigData?) {
                super.onError(code, message, configData)
                onFinish()
            }
        })
    }
}
