/*
 * Shows the result screen after a clean or optimisation run, driven by four intent extras: type,
 * autoStyle, goHome and isAgain. initView marks the home banner for this type as shown and saves
 * the config. It then fills both headline texts from fixed tables keyed by type, posts the type on
 * the "clean_type_success" bus and loads two ad slots whose keys depend on autoStyle. It ends by
 * stamping lastShownMillis, and finish and onBackPressed both ignore requests for 3000 ms after
 * that stamp. After the guard, finish routes to the welcome or main screen by style, while
 * Launcher builds the intent with the same four extras.
 */
package cn.elmetro.mrqlw.ui.activity

import android.content.Intent
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.ActivityCleanSuccessBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppVM
import cn.elmetro.mrqlw.viewmodel.CleanSuccessVM
import app.callbacks.BackTitleCallback
import app.home.HomeCardRouter
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldero.library.ads.AdsManager
import me.hgj.mvvmhelper.ext.clickNoRepeat

/**
 * 清理完成
 */
class CleanSuccessActivity : BaseActivity<CleanSuccessVM, ActivityCleanSuccessBinding>() {

    /**
     * Set only at the end of initView; while it is still 0 the 3000 ms guards never block.
     */
    private var lastShownMillis: Long = 0

    /**
     * Value 1 and value 2 each pick their own ad keys and exit route; 0 or any other value falls
     * to the generic branch.
     */
    val mAutoStyle: Int by lazy { intent.getIntExtra("autoStyle", DEFAULT_STYLE) }

    private val mGoHome by lazy { intent.getBooleanExtra("goHome", false) }
    private val isAgain by lazy { intent.getBooleanExtra("isAgain", false) }

    override fun initView() {
        // With the default 0 no table below matches, so both texts end up empty.
        viewModel.successType = intent.getIntExtra("type", 0)
        binding.titleBar.setTitle("")
        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))
        // Goes through the overridden finish, so taps within the first 3 seconds do nothing.
        binding.btnConfirm.clickNoRepeat { finish() }
        // 卡片关闭时直接结束页面，不受展示时长限制
        binding.cardView.setCardTypeUI(viewModel.successType, mAutoStyle, mGoHome) {
            // Calling super.finish also skips the WelcomeCleanActivity or MainActivity routing
            // that the overridden finish does.
            super.finish()
        }

        // 标记当前类型的首页卡片已展示并保存配置
        SettingRepository.cleanConfig.let { config ->
            config?.homeBanners?.find { it.type == viewModel.successType }!!.apply {
                shownState = 1
                shownTime = System.currentTimeMillis()
            }
            // Assigned back so the repository setter receives the changed object.
            SettingRepository.cleanConfig = config
        }

        // 动态标题处理
        if (isAgain) {// 二清成功标题处理
            // In again mode types 13, 15, 17, 22, 24, 25 and 26 have no entry and get an empty
            // string.
            binding.secondaryText.text = when (viewModel.successType) {
                12 -> "手机已经非常干净啦"
                16 -> "您的微信很干净"
                23 -> "暂未发现无用安装包"
                18 -> "您的QQ很干净"
                19 -> "您的抖音很干净"
                20 -> "暂未发现垃圾广告"
                21 -> "手机已经非常干净啦"
                else -> ""
            }
            binding.primaryText.text = when (viewModel.successType) {
                12 -> "每日定时清理有利于手机健康"
                16 -> "暂未发现微信垃圾"
                23 -> "定期清理保护手机健康"
                18 -> "暂未发现QQ垃圾"
                19 -> "暂未发现抖音垃圾"
                20 -> "建议定期清理垃圾广告"
                21 -> "暂未发现大文件垃圾"
                else -> ""
            }
        } else { // 清理成功标注处理
            binding.secondaryText.text = when (viewModel.successType) {
                12 -> "垃圾清理成功"
                13 -> "手机加速完成"
                15 -> "病毒查杀完成"
                16 -> "微信垃圾已清理"
                17 -> "手机已降温"
                18 -> "您的QQ很干净"
                19 -> "抖音垃圾已清理"
                20 -> "广告已清理"
                21 -> "垃圾已清理"
                22 -> "检测完成"
                23 -> "无用安装包清理成功"
                24 -> "系统内存优化完成"
                25 -> "网络信号优化完成"
                26 -> "电池耗电优化"
                else -> ""
            }
            binding.primaryText.text = when (viewModel.successType) {
                // Types 12 and 20 pass 0 with a whole-number range, while 13, 25 and 26 pass 1
                // with a one-decimal range.
                12 -> "成功清理掉${AppVM.randomDecimalInRange(0, "90-99")}%的垃圾"
                13 -> "本次加速提升了${
                    AppVM.randomDecimalInRange(
                        1,
                        "10.1-19.9"
                    )
                }%的手机性能"

                15 -> "暂未发现病毒软件"
                16 -> "建议每日定时清理保护微信健康"
                17 -> "灭屏静止90秒效果更佳"
                18 -> "暂未发现QQ垃圾"
                19 -> "建议每日定时清理保护抖音健康"
                20 -> "已屏蔽${AppVM.randomDecimalInRange(0, "95-99")}%的垃圾广告"
                21 -> "暂未发现大文件垃圾"
                22 -> "暂未发现恶意软件"
                23 -> "已清理无用安装包"
                24 -> "建议每日优化系统内存"
                25 -> "已提升${
                    AppVM.randomDecimalInRange(
                        1,
                        "10.1-19.9"
                    )
                }%的信号强度"

                26 -> "已节省${
                    AppVM.randomDecimalInRange(
                        1,
                        "10.1-19.9"
                    )
                }%的电池耗电"

                else -> ""
            }
        }

        // 通知清理成功事件
        LiveEventBus.get<Int>("clean_type_success").post(viewModel.successType)

        // 广告处理
        val adsConfig = if (mAutoStyle == 1) {
            // The three observe branches below are identical; only this key differs by style.
            viewModel.getAdsConfig("mrql_zdydcp2")
        } else if (mAutoStyle == 2) {
            viewModel.getAdsConfig("mrql_tjydcp2")
        } else {
            viewModel.getAdsConfig("mrql_tylccp1")
        }
        if (mAutoStyle == 1) {
            adsConfig?.observe(this@CleanSuccessActivity) {
                AdsManager.loadAdsView(this@CleanSuccessActivity, it)
            }
        } else if (mAutoStyle == 2) {
            adsConfig?.observe(this@CleanSuccessActivity) {
                AdsManager.loadAdsView(this@CleanSuccessActivity, it)
            }
        } else {
            adsConfig?.observe(this@CleanSuccessActivity) {
                AdsManager.loadAdsView(this@CleanSuccessActivity, it)
            }
        }

        val codeKey = if (mAutoStyle == 1) {
            "mrql_zdyddt1"
        } else if (mAutoStyle == 2) {
            "mrql_tjyddt1"
        } else {
            "mrql_tylcdt1"
        }
        // This second slot is rendered into containerLayout, while the first slot gets no
        // container.
        viewModel.getAdsConfig(codeKey)?.observe(this@CleanSuccessActivity) {
            AdsManager.loadAdsView(this@CleanSuccessActivity, it, binding.containerLayout)
        }

        // Starts the 3-second window checked by finish and onBackPressed.
        lastShownMillis = System.currentTimeMillis()

        if (mAutoStyle == 1) {
            // Auto style reports this extra event before the common one below.
            HomeCardRouter.reportEvent("um_event_clean_auto_success_show")
        }
        HomeCardRouter.reportEvent("um_event_clean_success_show")
    }

    override fun finish() {
        // Example: stamped at 10000 ms and finish called at 12500 ms gives 2500 < 3000, so the
        // call returns and the page stays open.
        if (System.currentTimeMillis() - lastShownMillis < 3000) return
        if (mAutoStyle == 1) {
            // Auto mode is switched off before opening WelcomeCleanActivity.
            SettingRepository.isEnableAuto = false
            ActivityUtils.startActivity(Intent(this, WelcomeCleanActivity::class.java))
        } else if (mAutoStyle == 2 && mGoHome) {
            ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
        }
        super.finish()
    }

    object Launcher {
        /**
         * The caller must be a CleanAgainActivity, although the intent itself is started through
         * ActivityUtils.
         */
        fun start(activity: CleanAgainActivity, type: Int, autoStyle: Int, goHome: Boolean, isAgain: Boolean) {
            val intent = Intent(activity, CleanSuccessActivity::class.java)
                .putExtra("type", type)
                .putExtra("autoStyle", autoStyle)
                .putExtra("goHome", goHome)
                .putExtra("isAgain", isAgain)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Back presses obey the same 3-second guard as finish.
        if (System.currentTimeMillis() - lastShownMillis < 3000) return
        super.onBackPressed()
    }

    override fun initImmersionBar() {
        // Pads the title bar below the status bar and switches status bar icons to dark.
        ImmersionBar.with(this).apply {
            titleBar(this@CleanSuccessActivity.binding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
