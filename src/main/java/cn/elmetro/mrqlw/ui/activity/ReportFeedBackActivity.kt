/*
 * Collects a phone number and report text and submits them through the view model once both pass
 * length checks. The title bar gets immersive padding with dark status icons, and its back action
 * uses BackTitleCallback. The screen closes only after the submission result is observed.
 */
package cn.elmetro.mrqlw.ui.activity

import app.callbacks.BackTitleCallback
import cn.elmetro.mrqlw.bean.ReportFeedBean
import cn.elmetro.mrqlw.databinding.ActivityReportFeedbackBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.ReportFeedBackVM
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.ext.clickNoRepeat

class ReportFeedBackActivity : BaseActivity<ReportFeedBackVM, ActivityReportFeedbackBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }


    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(this@ReportFeedBackActivity.binding.titleBar)
            statusBarDarkFont(true)
            init()
        }

        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))
        binding.feedbackLabel.clickNoRepeat {
            // The phone number comes from contentInput and must be exactly 11 characters after
            // trimming; the characters themselves are not checked.
            val phone = binding.contentInput.text.toString().trim()
            if (phone.length != 11) {
                ToastUtils.showShort("手机号码格试不正确，请重新输入!")
                return@clickNoRepeat
            }
            val content = binding.contactInput.text.toString().trim()
            // Text from contactInput must have at least 7 characters after trimming, so a
            // 6-character report is rejected.
            if (content.length < 7) {
                ToastUtils.showShort("举报内容必须7个字以上，请完整描述诉求!")
                return@clickNoRepeat
            }
            // Sends an empty list with the bean; a null result means no observer is added and the
            // screen stays open.
            viewModel.submitFeedBack(emptyList(), ReportFeedBean(phone, "1", content))
                ?.observe(this) {
                    ToastUtils.showShort("您的反馈已提交!后续可能有客服联系您，请保持电话畅通!")
                    finish()
                }
        }
    }

}
