/*
 * Shows the ad setting screen: a title bar with a back callback and a switch whose starting state
 * comes from SettingRepository.adsSetting, with changes handled by AdsSwitchCheckedListener.
 */
package cn.elmetro.mrqlw.ui.activity

import app.callbacks.BackTitleCallback
import callbacks.AdsSwitchCheckedListener
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.ActivitySettingAdsBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.gyf.immersionbar.ImmersionBar

/**
 * 广告设置页面
 */
class AdsSettingActivity : BaseActivity<AppVM, ActivitySettingAdsBinding>() {

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))
        binding.adSwitch.setOnCheckedChangeListener(AdsSwitchCheckedListener())
        binding.adSwitch.isChecked = SettingRepository.adsSetting
    }

    override fun onResume() {
        // Status bar styling is reapplied on every resume, fitting the title bar below the status
        // bar and using dark status bar text, so it holds after returning from other screens.
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

}
