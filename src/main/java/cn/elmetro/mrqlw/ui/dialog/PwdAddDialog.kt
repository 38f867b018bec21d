package cn.elmetro.mrqlw.ui.dialog

import action.AddPasswordAction
import android.content.Context
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.PwdListBean
import cn.elmetro.mrqlw.databinding.DialogPwdAddBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.clickNoRepeat

class PwdAddDialog(
    context: Context,
    val callback: (PwdListBean) -> Unit,
) : CenterPopupView(context) {

    private val mBind by lazy {
        DialogPwdAddBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pwd_add
    }

    override fun onCreate() {
        mBind.apply {
            btnCancel.clickNoRepeat {
                dismiss()
            }
            btnOk.clickNoRepeat {
                // etPassword holds the name and etRepeatPassword the password, as the
                // messages show. Both are trimmed, so whitespace-only input counts as empty. The
                // name is checked first, so only one message shows per attempt.
                val input = etPassword.text.toString().trim()
                if (input.isEmpty()) {
                    ToastUtils.showShort("请输入名称!")
                } else {
                    val pwd = etRepeatPassword.text.toString().trim()
                    if (pwd.isEmpty()) {
                        ToastUtils.showShort("请输入密码!")
                    } else {
                        dismissWith(AddPasswordAction(input, pwd, this@PwdAddDialog))
                    }
                }
            }
        }
    }

}
