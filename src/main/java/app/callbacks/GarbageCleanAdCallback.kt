package app.callbacks

import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData

class GarbageCleanAdCallback(val activity: GarbageCleanActivity) : AdBaseCallback {

    /**
     * resultLaunched stays true from the moment the ad shows until it closes.
     */
    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        activity.resultLaunched = true
    }

    /**
     * The flag is cleared first. Then a Runnable calling GarbageCleanActivity.navigateToResult is
     * posted on the title bar with a 500 ms delay.
     */
    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        activity.resultLaunched = false
        val binding = activity.binding
        binding.titleBar.postDelayed({ GarbageCleanActivity.navigateToResult(activity) }, 500L)
    }

}
