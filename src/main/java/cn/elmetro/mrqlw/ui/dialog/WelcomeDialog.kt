/*
 * Centered first-launch popup that greets the user by app name. It shows a styled notice with
 * clickable user-agreement and privacy-policy links, plus a list of the permissions it will
 * request. Both buttons dismiss the popup with a WelcomeConfirmAction that carries the tapped
 * view, the binding and the dialog.
 */
package cn.elmetro.mrqlw.ui.dialog

import action.PrivacyPolicyLinkAction
import action.UserAgreementLinkAction
import action.WelcomeConfirmAction
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.databinding.DialogWelcomeBinding
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.clickNoRepeat

class WelcomeDialog(
    context: Context,
    val callback: () -> Unit,
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val mBind by lazy {
        DialogWelcomeBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welcome
    }

    override fun onCreate() {
        // The app name comes from appContext resources, so the greeting follows the string
        // resource.
        mBind.tvWelcomeMessage.text = String.format("欢迎使用%s", appContext.resources.getString(R.string.app_name))
        // With SpanUtils, each setBold or setClickSpan styles only the segment appended just
        // before it.
        val utils = SpanUtils.with(mBind.tvTitle)
        utils.append("本产品依照最新的法律法规，向您说明本软件的")
        utils.setBold()
        utils.append("《用户协议》")
        utils.setBold()
        // Both links use the same color and are underlined. The link action is the click listener
        // for that span.
        utils.setClickSpan(ContextCompat.getColor(appContext, R.color.COLOR_2F7DFD), true, UserAgreementLinkAction())
        utils.append("和")
        utils.setBold()
        utils.append("《隐私政策》")
        utils.setBold()
        utils.setClickSpan(ContextCompat.getColor(appContext, R.color.COLOR_2F7DFD), true, PrivacyPolicyLinkAction())
        // appendLine ends with a line break, so together with the embedded newline it leaves a
        // blank line before the permission list.
        utils.appendLine("请您充分阅读理解相关条款。\n")
        utils.setBold()
        utils.appendLine(" 为了不影响您的使用体验，提供更稳定的产品服务，我们将向您获取以下权限：")
        utils.appendLine("1、设备信息权限、用于区分识别用户唯一ID，识别风险用户。")
        utils.appendLine("2、地理位置权限、用于更加精准的提供区域化服务。")
        utils.append("3、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务。")
        // Nothing reaches tvTitle until create builds the spans and applies them.
        utils.create()
        // 两个按钮共用同一个点击处理
        mBind.run {
            arrayOf<View>(
                btnCancel,
                btnContinue,
            ).clickNoRepeat { view ->
                dismissWith(WelcomeConfirmAction(view, this, this@WelcomeDialog))
            }
        }
    }
}
