/*
 * Runnable for the privacy dialog's buttons; agreeing and the second dialog's continue both end in
 * confirm.
 */
package action

import android.view.View
import app.home.HomeCardRouter
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.DialogWelcomeBinding
import cn.elmetro.mrqlw.ui.dialog.WelcomeAgainDialog
import cn.elmetro.mrqlw.ui.dialog.WelcomeDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * 隐私弹窗按钮：同意则记录已同意并执行回调；取消则弹出再次确认弹窗（其“继续”等同同意）
 */
class WelcomeConfirmAction(
    private val view: View,
    binding: DialogWelcomeBinding,
    private val dialog: WelcomeDialog
) : Runnable {
    override fun run() {
        if (view.id == R.id.btn_cancel) {
            val activity = ActivityUtils.getTopActivity()
            // The lambda keeps this welcome dialog, so continuing still fires its callback.
            HomeCardRouter.showPopup(activity, WelcomeAgainDialog(activity) { confirm(dialog) }, false)
        } else {
            confirm(dialog)
        }
    }

    companion object {
        @JvmStatic
        fun confirm(dialog: WelcomeDialog) {
            // Cleared before the callback; App.onCreate reads it to start the ad and analytics
            // SDKs on later launches.
            SettingRepository.isFirstClean = false
            dialog.callback()
        }
    }
}
