/*
 * Keeps CleanNetworkActivity.navigated in step with the ad's lifecycle and, once the ad closes,
 * schedules CleanNetworkFinishTask on that activity. Error, render, click and reward events only
 * defer to the AdBaseCallback defaults.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.CleanNetworkActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

/**
 * Ad callback for CleanNetworkActivity. navigated is true while an ad is showing and false
 * again once it closes.
 */
class CleanNetworkAdCallback(
    private val activity: CleanNetworkActivity,
) : AdBaseCallback {

    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        activity.navigated = false
        // Posting on the title bar view runs the task on the UI thread after 500 ms, by which
        // point navigated has already been set back to false.
        activity.binding.titleBar.postDelayed(
            CleanNetworkFinishTask(
                activity
            ), 500
        )
    }

    override fun onError(code: Int?, msg: String?, configData: AdsConfigData?) {
        super.onError(code, msg, configData)
    }

    override fun onRenderSuccess(adContainer: AdContainer, msg: String?) {
        super.onRenderSuccess(adContainer, msg)
    }

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        activity.navigated = true
    }

    override fun onClick(configData: AdsConfigData) {
        super.onClick(configData)
    }

    override fun onRewardArrived(isArrived: Boolean) {
        super.onRewardArrived(isArrived)
    }
}
