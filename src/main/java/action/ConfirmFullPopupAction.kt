/*
 * Runnable that reads the dialog bean's type when run and passes it to the callback.
 */
package action

import cn.elmetro.mrqlw.ui.dialog.FirstFullPopupDialog

/** 确认全屏弹窗后回调弹窗 banner 的类型（打开对应功能） */
class ConfirmFullPopupAction(private val dialog: FirstFullPopupDialog) : Runnable {
    override fun run() {
        dialog.callback(dialog.bean.type)
    }
}
