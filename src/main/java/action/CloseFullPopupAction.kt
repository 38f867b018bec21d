/*
 * Runnable whose run passes the fixed value -1 to the full-screen dialog's callback.
 */
package action

import cn.elmetro.mrqlw.ui.dialog.FirstFullPopupDialog

/** 关闭全屏弹窗后回调 -1（不打开功能） */
class CloseFullPopupAction(private val dialog: FirstFullPopupDialog) : Runnable {
    override fun run() {
        dialog.callback(-1)
    }
}
