/*
 * Shows a static app information screen whose only behavior is a title bar with a back callback,
 * with status bar styling reapplied on every resume using dark status bar text.
 */
package cn.elmetro.mrqlw.ui.activity

import app.callbacks.BackTitleCallback
import cn.elmetro.mrqlw.databinding.ActivityAppInfoBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.gyf.immersionbar.ImmersionBar

/**
 * APP信息页面
 */
class AppInfoActivity : BaseActivity<AppVM, ActivityAppInfoBinding>() {

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

}
