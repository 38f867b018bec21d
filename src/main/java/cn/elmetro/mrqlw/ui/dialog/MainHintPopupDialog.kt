/*
 * Centered popup that shows one home banner as a hint card. onCreate sets an icon chosen by
 * bean.type and fills the texts from the bean. It reports a show event and hides the negative text
 * when there are no tips. Cancel dismisses with CloseHintAction. Tapping the container reports a
 * click and dismisses with ConfirmHintAction.
 */
package cn.elmetro.mrqlw.ui.dialog

import action.CloseHintAction
import action.ConfirmHintAction
import android.content.Context
import androidx.annotation.DrawableRes
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.databinding.DialogMainHintPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.invisible
import ext.visible
import app.home.HomeCardRouter
import me.hgj.mvvmhelper.ext.clickNoRepeat

class MainHintPopupDialog(
    context: Context,
    val bean: ConfigBean.HomeBanner,
    val callback: (Int) -> Unit,
) : CenterPopupView(context) {

    private val mBind by lazy {
        DialogMainHintPopupBinding.bind(popupImplView)
    }

    @DrawableRes
    private fun getHintIcon(): Int {
        // Type 15 maps to the second icon and type 25 to the third. Every other type falls back to
        // the first icon.
        return when (bean.type) {
            15 -> R.mipmap.ic_dialog_hint2_icon
            25 -> R.mipmap.ic_dialog_hint3_icon
            else -> R.mipmap.ic_dialog_hint1_icon
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_main_hint_popup
    }

    override fun onCreate() {
        mBind.apply {
            imageView.setImageResource(getHintIcon())
            // contentType 1 selects content, and any other value selects otherContent. This is the
            // same rule as the full-screen banner popup.
            contentText.text = HomeCardRouter.toHtmlText(if (bean.contentType == 1) bean.content else bean.otherContent)
            positiveText.text = bean.desc
            titleText.text = bean.title
            HomeCardRouter.reportEvent("um_event_popup_dialog_show")
            val tips = bean.tips
            // Null or empty tips make negativeText invisible. Non-empty tips are shown in it.
            val isEmptyTips = tips.isNullOrEmpty()
            negativeText.apply {
                if (isEmptyTips) {
                    invisible()
                } else {
                    visible()
                    text = tips
                }
            }

            btnCancel.clickNoRepeat {
                // The dismiss action receives the dialog itself, since this inside apply is the
                // binding.
                dismissWith(CloseHintAction(this@MainHintPopupDialog))
            }

            containerLayout.clickNoRepeat {
                // Only the confirm path reports a click event before dismissing.
                HomeCardRouter.reportEvent("um_event_popup_dialog_click")
                dismissWith(ConfirmHintAction(this@MainHintPopupDialog))
            }
        }
    }

}
