package cn.elmetro.mrqlw.ui.activity

import androidx.lifecycle.viewModelScope

import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData

import rxhttp.request.RequestBase

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

import parser.ResponseParser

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
    val request = RequestBase.postForm("api/ad/viewAd")
    request.addParam(adKey, "key")
    val parser = ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType)
    AwaitImpl(request, parser).startDelay(delayMillis)
        .async(viewModel.viewModelScope)
        .await().let {
            // 数据加载成功
            dsl.resultLiveData?.postValue(if (it.isEmpty()) null else it[0])
        }
}
