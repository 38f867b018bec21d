/*
 * Application entry that prepares shared context, storage and network setup on every start, and
 * starts the ad and analytics SDKs at launch only once consent has been recorded.
 */
package cn.elmetro.mrqlw

import android.app.Application
import cn.elmetro.mrqlw.core.constant.SettingRepository
import com.blankj.utilcode.util.Utils
import com.daldero.library.ads.AdsManager
import com.melretia.onlinelibrary.chatmanager.ChatManager
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import context.AppContext
import http.CommonParams

/**
 * 应用入口：初始化存储、工具库与网络层；隐私政策已同意时（非首次）直接初始化广告与统计
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.app = this
        // MMKV starts before the SettingRepository read below.
        MMKV.initialize(this)
        Utils.init(this)
        ChatManager.instance.initSdk(this, null, null)
        // WelcomeConfirmAction.confirm clears isFirstClean on consent, so before that these SDKs
        // are not started here.
        if (!SettingRepository.isFirstClean) {
            // 与欢迎页隐私弹窗确认后的初始化相同
            AdsManager.initTTAd(this, CommonParams.channelId, "YOUR_TT_APP_ID", true, 1739954355000L)
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
    }
}
