/*
 * Confirm listener for the network-failure popup that retries by calling loadConfig again.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

/** 网络失败弹窗：确认后重新拉取配置 */
class WelcomeConfirmListener(private val activity: WelcomeActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.loadConfig()
    }
}
