package app.callbacks

import cn.elmetro.mrqlw.ui.activity.CleanScanActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

/**
 * Ad callback for CleanScanActivity. adShown tracks whether an ad is on screen.
 */
class CleanScanAdCallback(private val activity: CleanScanActivity) : AdBaseCallback {

    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        activity.adShown = false
        // finishActivity runs on the UI thread 500 ms after close, and only after adShown has been
        // cleared.
        activity.binding.titleBar.postDelayed(CleanScanFinishRunnable(activity), 500)
    }

    override fun onError(code: Int?, msg: String?, configData: AdsConfigData?) {
        super.onError(code, msg, configData)
    }

    override fun onRenderSuccess(adContainer: AdContainer, msg: String?) {
        super.onRenderSuccess(adContainer, msg)
    }

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        activity.adShown = true
    }

    override fun onClick(configData: AdsConfigData) {
        super.onClick(configData)
    }

    override fun onRewardArrived(isArrived: Boolean) {
        super.onRewardArrived(isArrived)
    }
}
