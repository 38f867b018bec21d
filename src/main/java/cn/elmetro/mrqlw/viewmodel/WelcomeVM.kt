package cn.elmetro.mrqlw.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.request.RequestBase
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.bean.UserBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.net.NetRequestHelp
import com.blankj.utilcode.util.GsonUtils
import com.daldero.library.ads.AdsManager
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import preferences.AppPreferences
import rxhttp.onErrorReturnItem
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WelcomeVM : AppVM() {

    @OptIn(ExperimentalStdlibApi::class)
    fun getConfig(params: LinkedHashMap<String, Any>): MutableLiveData<ConfigBean>? {
        return rxHttpRequestCallBack<ConfigBean> {
            onRequest = {
                AwaitImpl(RequestBase.postForm("api/app/getConfigNew").apply { params.forEach { (k, v) -> addParam(v, k) } }, ResponseParser<String>(typeOf<String>().javaType))
                    .onErrorReturnItem("")
                    .await()
                var config = NetRequestHelp.requestAppConfig().startDelay(500).await()
                //isLogin不为1时用用户token重新登录
                if (config.isLogin != 1) {
                    val userBean = AwaitImpl(
                        RequestBase.postForm("api/user/loginByUserToken"),
                        ResponseParser<UserBean>(typeOf<UserBean>().javaType)
                    ).await()
                    //添加session登录账号后缓存
                    val updatedHeaders = AppPreferences.getHeaderMap()
                    // The login's sessionid is merged into the stored headers as sessionid, then
                    // saved back as JSON.
                    updatedHeaders["sessionid"] = userBean.sessionid
                    AppPreferences.headers = GsonUtils.toJson(updatedHeaders)
                    SettingRepository.cleanUser = userBean
                    // The config is fetched again after the token login, with the new session id in
                    // the headers, and replaces the first result.
                    config = NetRequestHelp.requestAppConfig().await()
                }

                //应用全部广告开关
                AdsManager.setAdSetting(
                    config.adSwitch == 1,
                    config.splashEnabled == 1,
                    config.adsInfoTimeMillis
                )
                AdsManager.initEnableState(false, false, false, false)
                /**
                 * 缓存中同类型且configType为1、未超过两小时的，沿用其configType和configTime
                 */
                config.homeBanners.forEach {
                    // If several cached banners share a type, find uses the first one; with no
                    // cached config, every banner keeps its fresh configType and configTime.
                    val bean = SettingRepository.cleanConfig?.homeBanners?.find { homeBanner -> homeBanner.type == it.type }
                    // Reuse only applies when the cached entry has configType == 1 and configTime, compared as epoch
                    // milliseconds, is under two hours old: 2 * 60 * 60 * 1000 = 7,200,000 ms.
                    if (bean != null && bean.configType == 1 && System.currentTimeMillis() - bean.configTime < 2 * 60 * 60 * 1000) {
                        it.configType = bean.configType
                        it.configTime = bean.configTime
                    }
                }
                fillRandomNumbers(ArrayList(config.homeBanners))
                fillRandomNumbers(ArrayList(config.topBanners))
                fillRandomNumbers(ArrayList(config.guideBanners))
                SettingRepository.cleanConfig = config

                SettingRepository.cleanConfig = config
                resultLiveData?.postValue(config)
            }
        }
    }

    companion object {

        fun String.invokeIfNotEmpty(function: (String) -> Unit) {
            if (isNotEmpty()) {
                // The callback gets the value from AppVM.randomFromRange, not the string itself;
                // an empty range skips the callback, so the template keeps its placeholders.
                function.invoke(AppVM.randomFromRange(this))
            }
        }

        fun fillRandomNumbers(homeBannerList: ArrayList<ConfigBean.HomeBanner>) {
            homeBannerList.forEach {
                // The text is used as a format template, so the picked value fills its
                // placeholder.
                it.titleRandomBefore.invokeIfNotEmpty { num -> it.titleBefore = it.titleBefore.format(num) }
                // One picked value fills both subtitleBefore and cardTitleBefore, so the two texts show the same number.
                it.subtitleRandomBefore.invokeIfNotEmpty { num ->
                    it.subtitleBefore = it.subtitleBefore.format(num)
                    it.cardTitleBefore = it.cardTitleBefore.format(num)
                }
                it.titleRandomAfter.invokeIfNotEmpty { num -> it.titleAfter = it.titleAfter.format(num) }
                it.subtitleRandomAfter.invokeIfNotEmpty { num ->
                    it.subtitleAfter = it.subtitleAfter.format(num)
                    it.cardTitleAfter = it.cardTitleAfter.format(num)
                }
            }
        }
    }
}
