/*
 * Centered popup asking the user again after the welcome prompt. Its cancel and continue buttons
 * share one no-repeat click handler. The handler dismisses with a WelcomeAgainAction built from
 * the tapped view and the dialog.
 */
package cn.elmetro.mrqlw.ui.dialog

import action.WelcomeAgainAction
import android.app.Activity
import android.view.View
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.databinding.DialogWelcomeAgainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.clickNoRepeat

class WelcomeAgainDialog(
    activity: Activity,
    val callback: () -> Unit,
) : CenterPopupView(activity) {

    private val mBind by lazy {
        DialogWelcomeAgainBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welcome_again
    }

    override fun onCreate() {
        // The tapped view is passed into the action, which lets it tell cancel from continue.
        arrayOf<View>(
            mBind.btnCancel,
            mBind.btnContinue,
        ).clickNoRepeat { view ->
            dismissWith(WelcomeAgainAction(view, this))
        }
    }
}
