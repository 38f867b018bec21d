/*
 * Runnable that builds a password record stamped with today's date and passes it to the add
 * dialog's callback.
 */
package action

import cn.elmetro.mrqlw.bean.PwdListBean
import cn.elmetro.mrqlw.ui.dialog.PwdAddDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 弹窗关闭后，以名称、密码和当天日期生成一条密码记录交给回调 */
class AddPasswordAction(
    private val name: String,
    private val pwd: String,
    private val dialog: PwdAddDialog
) : Runnable {
    override fun run() {
        // The date is formatted when run, as year-month-day in the default locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        dialog.callback(PwdListBean(name, pwd, date, 0))
    }
}
