package cn.elmetro.mrqlw.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.request.o_2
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
import s6.b
import w6.p
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WelcomeVM : AppVM() {

    @OptIn(ExperimentalStdlibApi::class)
    fun getConfig(params: LinkedHashMap<String, Any>): MutableLiveData<ConfigBean>? {
        return rxHttpRequestCallBack<ConfigBean> {
            onRequest = {
                AwaitImpl(o_2.c("api/app/getConfigNew").addAll(params), b<String>(typeOf<String>().javaType))
                    .onErrorReturnItem("")
                    .await()
                var config = NetRequestHelp.instance.requestAppConfig().startDelay(500).await()
                //i不为1时用用户token重新登录
                if (config.i != 1) {
                    val userBean = AwaitImpl(
                        o_2.c("api/user/loginByUserToken"),
                        b<UserBean>(typeOf<UserBean>().javaType)
                    ).await()
                    // The config is fetched again after the token login and replaces the first
                    // result.
                    config = NetRequestHelp.instance.requestAppConfig().await()
                    //添加session登录账号后缓存
                    val updatedHeaders = AppPreferences.getHeaderMap()
                    // The login's a value is merged into the stored headers as sessionid, then
                    // saved back as JSON.
                    updatedHeaders["sessionid"] = userBean.a
                    AppPreferences.headers = GsonUtils.toJson(updatedHeaders)
                    SettingRepository.cleanUser = userBean
                }

                //应用全部广告开关
                AdsManager.setAdSetting(
                    config.d == 1,
                    config.e == 1,
                    config.p
                )
                AdsManager.initEnableState(false, false, false, false)
                /**
                 * 缓存中同类型且t为1、未超过两小时的，沿用其t和u
                 */
                config.a.forEach {
                    // If several cached banners share a type, find uses the first one; with no
                    // cached config, every banner keeps its fresh t and u.
                    val bean = SettingRepository.cleanConfig?.a?.find { homeBanner -> homeBanner.type == it.type }
                    // Reuse only applies when the cached entry has t == 1 and u, compared as epoch
                    // milliseconds, is under two hours old: 2 * 60 * 60 * 1000 = 7,200,000 ms.
                    if (bean != null && bean.t == 1 && System.currentTimeMillis() - bean.u < 2 * 60 * 60 * 1000) {
                        it.t = bean.t
                        it.u = bean.u
                    }
                }
                setWiFiConfig(config.a.p())
                setWiFiConfig(config.c.p())
                setWiFiConfig(config.b.p())
                SettingRepository.cleanConfig = config

                SettingRepository.cleanConfig = config
                e?.postValue(config)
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

        fun setWiFiConfig(homeBannerList: ArrayList<ConfigBean.HomeBanner>) {
            homeBannerList.forEach {
                // The text is used as a format template, so the picked value fills its
                // placeholder.
                it.r.invokeIfNotEmpty { num -> it.p = it.p.format(num) }
                // One picked value fills both k and d, so the two texts show the same number.
                it.m.invokeIfNotEmpty { num ->
                    it.k = it.k.format(num)
                    it.d = it.d.format(num)
                }
                it.q.invokeIfNotEmpty { num -> it.o = it.o.format(num) }
                it.l.invokeIfNotEmpty { num ->
                    it.j = it.j.format(num)
                    it.c = it.c.format(num)
                }
            }
        }
    }
}
