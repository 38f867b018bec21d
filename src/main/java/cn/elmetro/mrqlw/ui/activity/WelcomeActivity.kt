package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.provider.Settings

import cn.elmetro.mrqlw.App
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.ActivityWelcomeBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.ui.dialog.WelcomeDialog
import cn.elmetro.mrqlw.viewmodel.WelcomeVM

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper

import app.callbacks.OaidListener
import app.callbacks.WelcomeConfirmListener
import app.callbacks.WelcomeSensorStopTask
import http.CommonParams
import context.AppContext
import device.DeviceHelper
import app.home.HomeCardRouter
import popup.PopupConfig
import receiver.BatteryReceiver
import sensor.BaseSensorListener
import sensor.SensorHelper
import sensor.SensorListener
import status.LoadStatus
import utils.NetworkHelper
import utils.RootUtils

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

import java.util.ArrayList
import java.util.LinkedHashMap

class WelcomeActivity : BaseActivity<WelcomeVM, ActivityWelcomeBinding>() {

    // 属性动画
    var progressAnimator: ObjectAnimator? = null
    override fun onDestroy() {
        // 取消动画
        progressAnimator?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        // 展示隐私政策
        if (SettingRepository.isFirstClean) {
            HomeCardRouter.showPopup(this, WelcomeDialog(this, {
                val app = AppContext.app as App
                if (!SettingRepository.isFirstClean) {
                    AdsManager.initTTAd(app, CommonParams.channelId, "YOUR_TT_APP_ID", true, 1739954355000L)
                    UMConfigure.setLogEnabled(false)
                    UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, "")
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                }
                UMConfigure.getOaid(this, OaidListener())
                HomeCardRouter.reportEvent("um_event_first_private_show")
            }), false)
        }
        progressAnimator = ObjectAnimator.ofInt(
            binding.numberProgressBar,
            "progress",
            0,
            99
        )
        progressAnimator?.duration = 1500 * 10L
    }

    override fun observeAdsInit() {
        AdsManager.initAdsResult.observe(this@WelcomeActivity) {
            if (it == null || it != 0L) {
                // 展示开屏请求接口
                HomeCardRouter.reportEvent("um_event_welcome_show")
                if (progressAnimator != null && !progressAnimator!!.isRunning) {
                    progressAnimator?.start()
                }

                if (!AppUserAnalyzeHelper.isAnalyzeStarted) {
                    AppUserAnalyzeHelper.isAnalyzeStarted = true
                    AppUserAnalyzeHelper.analyzeMode = 3

                    // 初始化电量监听
                    DeviceHelper.batteryReceiver = BatteryReceiver()
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_BATTERY_CHANGED)
                    DeviceHelper.getContext().registerReceiver(DeviceHelper.batteryReceiver, filter)
                    DeviceHelper.isBatteryReceiverRegistered = true

                    // 初始化姿态感应监听
                    val sensorHelper = SensorHelper.Holder.instance
                    sensorHelper.sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
                    AppUserAnalyzeHelper.userStateList1.clear()
                    AppUserAnalyzeHelper.userStateList2.clear()
                    AppUserAnalyzeHelper.userStateList3.clear()
                    val callback = AppUserAnalyzeHelper.sensorCallback
                    val listener: BaseSensorListener = SensorListener(callback)
                    val listeners = sensorHelper.listeners
                    if (!listeners.containsKey(callback)) {
                        listeners[callback] = listener
                        val sensors = ArrayList<Sensor?>()
                        val manager = sensorHelper.sensorManager
                        if (manager != null) {
                            for (type in listener.sensorTypes) {
                                sensors.add(manager.getDefaultSensor(type))
                            }
                        }
                        // 只有所需传感器都存在时才注册
                        if (sensors.none { sensor -> sensor == null }) {
                            for (sensor in sensors) {
                                sensorHelper.sensorManager?.registerListener(listener, sensor, sensorHelper.samplingPeriod)
                            }
                        }
                    }
                }
                binding.adContainer.postDelayed(WelcomeSensorStopTask(this@WelcomeActivity), 2000)
            }
        }
    }

    override fun onBackPressed() {
        // 禁止返回上一级
    }

    override fun showLoadFailure(loadStatus: LoadStatus) {
        val popupInfo = PopupConfig()
        val listener = WelcomeConfirmListener(this)
        val cancelListener = OnCancelListener { finish() }
        val popupView = ConfirmPopupView(this)
        popupView.title = "网络连接失败"
        popupView.content = "请检查网络后重试！"
        popupView.cancelText = null
        popupView.confirmText = null
        popupView.hint = null
        popupView.cancelListener = cancelListener
        popupView.confirmListener = listener
        popupView.isHideCancel = false
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    fun navigateToNextPage() {
        if (SettingRepository.cleanConfig?.autoRunEnabled == 1 &&
            SettingRepository.cleanConfig?.adSwitch == 1 && SettingRepository.isEnableAuto) {
            val homeCardIndex: Int = SettingRepository.cleanConfig?.homeCardIndex ?: 13
            HomeCardRouter.openHomeCard(if (homeCardIndex == 0) 13 else homeCardIndex, 1)
            finish()
        } else if (SettingRepository.cleanConfig?.guideEnabled == 1 &&
            SettingRepository.cleanConfig?.adSwitch == 1 && SettingRepository.isEnableSplash) {
            ActivityUtils.startActivity(Intent(this@WelcomeActivity, WelcomeCleanActivity::class.java))
            finish()
        } else {
            ActivityUtils.startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
        }
    }


    /**
     * ----------------------------------- 逻辑处理 ---------------------------------
     */
    /**
     * 拉取接口
     **/
    fun loadConfig() {
        // 获取是否展示开屏广告
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        map["clickUrlCount"] = AppUserAnalyzeHelper.userLevel
        map["scrollUrlCount"] = if (AppUserAnalyzeHelper.hasStateFlag) 1 else 0
        map["isAppRoot"] = RootUtils.isRoot()
        map["isAppDebug"] = if (Settings.Secure.getInt(DeviceHelper.getContext().contentResolver, Settings.Global.ADB_ENABLED, 0) > 0) 1 else 0
        val audioManager = DeviceHelper.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        map["phoneMode"] = audioManager.ringerMode
        DeviceHelper.batteryInfo?.let{
            map["batteryCharging"]= it.isCharging
            map["batteryChargeType"]= it.chargeType
            map["batteryPct"]= it.pct.toInt()
        }
        map["isWifiConnected"] = if (NetworkUtils.isWifiConnected()) 1 else 0
        map["appNetworkType"] = NetworkHelper.getNetworkType()
        map["axisX"] = AppUserAnalyzeHelper.userStateList1
        map["axisY"] = AppUserAnalyzeHelper.userStateList2
        map["axisZ"] = AppUserAnalyzeHelper.userStateList3
        viewModel.getConfig(map)?.observe(this@WelcomeActivity) { configBean: ConfigBean ->
            if (configBean.splashEnabled == 1) {
                // 展示开屏一
                HomeCardRouter.reportEvent("um_event_ad_splash1_load")
                // 请求开屏接口
                val adsConfig = if (!AdsManager.isEnableSplashAd()) null
                    else viewModel.rxHttpRequestCallBack(SplashAdConfigBlock(viewModel))
                adsConfig?.observe(this, SplashAdLoaded(this@WelcomeActivity))?:navigateToNextPage()
            } else {
                // 重定向
                navigateToNextPage()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showSplashIfEnabled(activity: WelcomeActivity) {
            val config = SettingRepository.cleanConfig
            val showSplash = config != null && config.adSwitch == 1 && config.splash2Enabled == 1
            if (showSplash) {
                activity.binding.adContainer.removeAllViews()
                // 展示开屏二
                HomeCardRouter.reportEvent("um_event_ad_splash2_load")
                // 请求开屏二接口
                val adsConfig = if (!AdsManager.isEnableSplashAd()) null
                    else activity.viewModel.rxHttpRequestCallBack(Splash2AdConfigBlock(activity.viewModel))
                adsConfig?.observe(activity, Splash2AdLoaded(activity))?:activity.navigateToNextPage()
            } else {
                // 重定向
                activity.navigateToNextPage()
            }
        }
    }
}
