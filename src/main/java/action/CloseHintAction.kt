/*
 * Runnable passing the fixed value -1 to the hint dialog's callback.
 */
package action

import cn.elmetro.mrqlw.ui.dialog.MainHintPopupDialog

/** 关闭退出提示弹窗后回调 -1 */
class CloseHintAction(private val dialog: MainHintPopupDialog) : Runnable {
    override fun run() {
        dialog.callback(-1)
    }
}
