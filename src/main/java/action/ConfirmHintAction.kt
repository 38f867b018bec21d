/*
 * Reads the hint dialog bean's type when run and passes it to that dialog's callback.
 */
package action

import cn.elmetro.mrqlw.ui.dialog.MainHintPopupDialog

/** 确认退出提示弹窗后回调弹窗 banner 的类型 */
class ConfirmHintAction(private val dialog: MainHintPopupDialog) : Runnable {
    override fun run() {
        dialog.callback(dialog.bean.type)
    }
}
