package cn.elmetro.mrqlw.ui.activity

import androidx.lifecycle.viewModelScope

import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData

import http.ApiHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

import parser.ApiResponseParser

import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun fetchSplash2Ad(
    adKey: String,
    delayMillis: Long,
    viewModel: AdsViewModel,
    dsl: HttpRequestCallBackDsl<AdsConfigData>
) {
    val request = ApiHttp.postForm("api/ad/viewAd")
    request.add(adKey, "key")
    val parser = ApiResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType)
    AwaitImpl(request, parser).startDelay(delayMillis)
        .async(viewModel.viewModelScope)
        .await().let {
            // 数据加载成功
            dsl.e?.postValue(if (it.isEmpty()) null else it[0])
        }
}
