/*
 * Ad callback for the welcome page that moves on whether the ad closes or fails.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData

/** 开屏二：关闭或失败后进入下一页面 */
class WelcomeAdCallback(private val activity: WelcomeActivity) : AdBaseCallback {

    override fun onClose(configData: AdsConfigData) {
        // Base handling runs first, then navigation, on both the close and the error path.
        super.onClose(configData)
        activity.navigateToNextPage()
    }

    override fun onError(code: Int?, message: String?, configData: AdsConfigData?) {
        super.onError(code, message, configData)
        activity.navigateToNextPage()
    }
}
