/*
 * Ends the welcome ad screen as soon as its ad closes or fails, so the activity finishes either
 * way. The remaining overrides only defer to AdBaseCallback's defaults.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.WelcomeAdsActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

class WelcomeAdsAdCallback(private val activity: WelcomeAdsActivity) : AdBaseCallback {

    override fun onClose(configData: AdsConfigData) {
        super.onClose(configData)
        // super runs first, so the library's default close handling happens before the activity
        // goes away.
        activity.finish()
    }

    override fun onError(code: Int?, msg: String?, configData: AdsConfigData?) {
        super.onError(code, msg, configData)
        activity.finish()
    }

    override fun onRenderSuccess(adContainer: AdContainer, msg: String?) {
        super.onRenderSuccess(adContainer, msg)
    }

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
    }

    override fun onClick(configData: AdsConfigData) {
        super.onClick(configData)
    }

    override fun onRewardArrived(isArrived: Boolean) {
        super.onRewardArrived(isArrived)
    }
}
