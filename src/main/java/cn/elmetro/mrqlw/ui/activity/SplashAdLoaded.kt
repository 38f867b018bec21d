package cn.elmetro.mrqlw.ui.activity

import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData

import app.callbacks.WelcomeSplashAdCallback
import app.home.HomeCardRouter

internal class SplashAdLoaded(private val activity: WelcomeActivity) : Function1<AdsConfigData, Unit> {
    override fun invoke(it: AdsConfigData) {
        HomeCardRouter.reportEvent("um_event_ad_splash1_success")
        // 请求接口成功事件
        AdsManager.loadAdsView(
            activity,
            it,
            activity.binding.adContainer,
            false,
            WelcomeSplashAdCallback(activity)
        )
    }
}
