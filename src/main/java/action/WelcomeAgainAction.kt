/*
 * Runnable that acts on which button of the second consent dialog was pressed.
 */
package action

import android.view.View
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.ui.dialog.WelcomeAgainDialog
import com.blankj.utilcode.util.ActivityUtils

/** 再次确认弹窗：继续 = 同意（执行回调），取消则退出应用 */
class WelcomeAgainAction(private val view: View, private val dialog: WelcomeAgainDialog) : Runnable {
    override fun run() {
        // Only btn_cancel quits by finishing every activity; any other view id counts as continue.
        if (view.id == R.id.btn_cancel) {
            ActivityUtils.finishAllActivities()
        } else {
            dialog.callback()
        }
    }
}
