/*
 * Full-screen popup that shows one home banner. onCreate reports a show event and fills the texts
 * from the banner bean. It plays two animated views from asset paths, one of them chosen by
 * bean.type. Tapping the close icon dismisses with CloseFullPopupAction. Tapping the content area
 * first reports a click event, then dismisses with ConfirmFullPopupAction.
 */
package cn.elmetro.mrqlw.ui.dialog

import action.CloseFullPopupAction
import action.ConfirmFullPopupAction
import android.content.Context
import androidx.annotation.DrawableRes
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.databinding.DialogFirstFullPopupBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import ext.invisible
import ext.visible
import app.home.HomeCardRouter
import me.hgj.mvvmhelper.ext.clickNoRepeat

class FirstFullPopupDialog(
    context: Context,
    val bean: ConfigBean.HomeBanner,
    val callback: (Int) -> Unit,
) : FullScreenPopupView(context) {

    /**
     * Bound lazily because popupImplView only holds the inflated layout once the popup is created.
     * The first access happens in onCreate.
     */
    private val mBind by lazy {
        DialogFirstFullPopupBinding.bind(popupImplView)
    }

    @DrawableRes
    private fun getFirstIcon(): Int {
        return when (bean.type) {
            13 -> R.mipmap.ic_first_full_res3
            19 -> R.mipmap.ic_first_full_res2
            else -> R.mipmap.ic_first_full_res1
        }
    }

    private fun getFirstIconStr(): String {
        // Picks the bottom animation by banner type; for example, type 13 gives the speed asset.
        // Types other than 16, 13 and 19 get an empty path.
        return when (bean.type) {
            16 -> "assets://first/ic_first_dialog_wx.jpg"
            13 -> "assets://first/ic_first_dialog_speed.jpg"
            19 -> "assets://first/ic_first_dialog_dy.jpg"
            else -> ""
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_full_popup
    }

    override fun onCreate() {
        HomeCardRouter.reportEvent("um_event_full_dialog_show")
        mBind.bottomImage.apply {
            setPath(getFirstIconStr())
            setRepeatCount(-1)
            play()
        }
        mBind.buttonText.text = bean.btnText
        // When contentType is 1 the title shows content; any other value shows otherContent.
        // Either one is passed through HomeCardRouter.toHtmlText.
        mBind.titleText.text = HomeCardRouter.toHtmlText(if (bean.contentType == 1) bean.content else bean.otherContent)
        mBind.descriptionText.text = bean.desc
        mBind.priceText.text = bean.title

        val tips = bean.tips
        // A null or empty tips value hides the footer. Otherwise the footer is made visible again
        // and shows the tips.
        val isEmptyTips = tips.isNullOrEmpty()
        mBind.footerText.apply {
            if (isEmptyTips) {
                invisible()
            } else {
                visible()
                text = tips
            }
        }
        // The close tap reports no event, unlike the content tap below.
        mBind.iconView.clickNoRepeat { dismissWith(CloseFullPopupAction(this)) }
        mBind.contentLayout.clickNoRepeat {
            HomeCardRouter.reportEvent("um_event_full_dialog_click")
            dismissWith(ConfirmFullPopupAction(this))
        }
        mBind.topImage.apply {
            setPath("assets://iv_hand_click.jpg")
            setRepeatCount(-1)
            play()
        }
    }
}
