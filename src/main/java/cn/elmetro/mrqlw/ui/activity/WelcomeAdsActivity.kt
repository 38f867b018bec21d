/*
 * Shows a splash screen whose progress bar animates while the splash ad configuration is fetched.
 * It closes once the ad view calls back, or at once when splash ads are disabled. Back presses are
 * ignored throughout.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator

import cn.elmetro.mrqlw.databinding.ActivityWelcomeBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.WelcomeVM

import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager

class WelcomeAdsActivity : BaseActivity<WelcomeVM, ActivityWelcomeBinding>() {
    companion object {
        const val PROGRESS_MIN = 0
    }

    @JvmField
    var progressAnimator: ObjectAnimator? = null

    override fun onBackPressed() {}

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        // 模拟加载启动时间
        // 创建属性动画，钢制 startValue→endValue
        progressAnimator = ObjectAnimator.ofInt(
            binding.numberProgressBar,
            "progress",
            PROGRESS_MIN,
            99
        )
        // The bar climbs from 0 to 99 over 15000 ms, about 6.6 units per second. It never reaches
        // 100, and its end does not close the screen.
        progressAnimator?.let {
            it.duration = 15000
            it.start()
        }
        // 未开启开屏广告时直接关闭页面
        val liveData = if (!AdsManager.isEnableSplashAd()) {
            null
        } else viewModel.getAdsConfig("mrql_qdkp2")
        // observe returns Unit, not null, so the elvis finish() runs only when liveData is null.
        // Otherwise closing waits for the callback given to loadAdsView.
        liveData?.observe(this) { config ->
            AdsManager.loadAdsView(
                this,
                config,
                binding.adContainer
            ) {
                finish()
            }
        } ?: finish()
    }

}
