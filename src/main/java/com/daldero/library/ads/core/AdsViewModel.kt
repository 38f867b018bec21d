/*
 * Wraps one server call per ad slot in rxHttpRequestCallBack. The request is awaited in
 * viewModelScope and parsed by ResponseParser into a list, and only its first item is posted to
 * the result LiveData.
 */
package com.daldero.library.ads.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import parser.ResponseParser
import rxhttp.async
import rxhttp.request.RequestBase
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl

open class AdsViewModel : BaseViewModel() {

    /**
     * 按广告位请求广告配置，取第一条（无则或请求失败 null）；广告关闭或用户被标记时不请求，返回 null
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getAdsConfig(key: String): LiveData<AdsConfigData?>? {
        // Returning null here, rather than a LiveData holding null, means callers must check both
        // cases.
        if (!AdsManager.isEnableAd() || AppUserAnalyzeHelper.isUpUserState2()) {
            return null
        }
        return rxHttpRequestCallBack<AdsConfigData?> {
            requestCode = key
            onRequest = {
                val request = RequestBase.postForm("api/ad/viewAd").addParam(key, "key")
                val list = try {
                    // typeOf keeps the element type, so Gson builds AdsConfigData items instead of
                    // maps.
                    AwaitImpl(request, ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType))
                        .startDelay(0L)
                        .async(viewModelScope)
                        .await()
                } catch (e: Exception) {
                    // A failed request means no ad; the failure still goes on to the page.
                    resultLiveData?.postValue(null)
                    throw e
                }
                resultLiveData?.postValue(list.firstOrNull())
            }
        }
    }
}
