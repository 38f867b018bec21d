/*
 * Ad callback that tracks on AppTypeCleanActivity whether an ad is showing, setting navigated when
 * one appears and clearing it when the ad closes.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData

class AppTypeCleanAdCallback(val activity: AppTypeCleanActivity) : AdBaseCallback {

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        activity.navigated = true
    }

    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        activity.navigated = false
        // Type 0 makes the posted ActivityRunnable call launchResultIfReady half a second after
        // the ad closes.
        activity.binding.titleBar.postDelayed(ActivityRunnable(0, activity), 500)
    }
}
