/*
 * Handles the splash ad on the welcome screen: close and error both continue through
 * WelcomeActivity.showSplashIfEnabled, and errors and shows are reported as events. On render, the
 * eCPM in msg is checked against the configured threshold. A lower value removes the ad, resets ad
 * settings and moves straight to the next page.
 */
package app.callbacks

import app.home.HomeCardRouter
import app.view.AdViewCleaner
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.daldero.library.ads.view.AdContainer

class WelcomeSplashAdCallback(private val activity: WelcomeActivity) : AdBaseCallback {

    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        WelcomeActivity.showSplashIfEnabled(activity)
    }

    override fun onError(code: Int?, msg: String?, configData: AdsConfigData?) {
        super.onError(code, msg, configData)
        HomeCardRouter.reportEvent("um_event_ad_splash1_fall")
        WelcomeActivity.showSplashIfEnabled(activity)
    }

    override fun onRenderSuccess(adContainer: AdContainer, msg: String?) {
        super.onRenderSuccess(adContainer, msg)
        // Each early return skips the threshold check and also leaves firstEcpm unchanged.
        if (msg.isNullOrEmpty()) return
        val setting = SettingRepository
        val config = setting.cleanConfig ?: return
        if (config.adThreshold == 0) return
        // In gate mode 1 only the first eCPM is checked; once firstEcpm is false, later renders
        // return here.
        if (config.splashGateMode == 1 && !setting.firstEcpm) return
        // eCPM below the configured threshold: drop the splash ad and move on
        if (msg.toFloat().toInt() < config.adThreshold) {
            activity.binding.adContainer.removeAllViews()
            AdViewCleaner.clean(activity.binding.adContainer)
            AppUserAnalyzeHelper.markUpUser()
            AdsManager.setAdSetting(false, false, 0)
            val anim = activity.progressAnimator
            anim?.cancel()
            activity.binding.numberProgressBar.setProgress(100)
            activity.navigateToNextPage()
        }
        setting.firstEcpm = false
    }

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        HomeCardRouter.reportEvent("um_event_ad_splash1_show")
    }

    override fun onClick(configData: AdsConfigData) {
        super.onClick(configData)
    }

    override fun onRewardArrived(isArrived: Boolean) {
        super.onRewardArrived(isArrived)
    }
}
