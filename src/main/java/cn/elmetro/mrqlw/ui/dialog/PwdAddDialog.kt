package cn.elmetro.mrqlw.ui.dialog

import action.AddPasswordAction
import androidx.appcompat.app.AppCompatActivity
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.PwdListBean
import cn.elmetro.mrqlw.databinding.DialogPwdAddBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.a

class PwdAddDialog(
    activity: AppCompatActivity,
    private val callback: (PwdListBean) -> Unit,
) : CenterPopupView(activity) {

    private val mBind by lazy {
        DialogPwdAddBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pwd_add
    }

    override fun l() {
        mBind.apply {
            btnCancel.a {
                b()
            }
            btnConfirm.a {
                // passwordInput holds the name and confirmPasswordInput the password, as the
                // messages show. Both are trimmed, so whitespace-only input counts as empty. The
                // name is checked first, so only one message shows per attempt.
                val input = passwordInput.text.toString().trim()
                if (input.isEmpty()) {
                    ToastUtils.b("请输入名称!")
                } else {
                    val pwd = confirmPasswordInput.text.toString().trim()
                    if (pwd.isEmpty()) {
                        ToastUtils.b("请输入密码!")
                    } else {
                        c(AddPasswordAction(input, pwd, this@PwdAddDialog))
                    }
                }
            }
        }
    }

}
