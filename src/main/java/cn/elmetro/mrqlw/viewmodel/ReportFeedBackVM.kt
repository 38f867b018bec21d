package cn.elmetro.mrqlw.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.elmetro.mrqlw.bean.ReportFeedBean

import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

import parser.ResponseParser

import rxhttp.request.RequestBase

import rxhttp.wrapper.coroutines.AwaitImpl

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ReportFeedBackVM : AppVM() {
    /**
     * The opt-in is needed for typeOf<String>().javaType.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun submitFeedBack(imageFile: List<Any>, bean: ReportFeedBean): MutableLiveData<String>? {
        return rxHttpRequestCallBack {
            loadingType = 1
            // Sends contacts, type and data to api/user/feedback. The reply is parsed as a plain
            // String and posted to resultLiveData, and postValue allows this to run off the main thread.
            onRequest = {
                val params = mapOf(
                    "contacts" to bean.contacts,
                    "type" to bean.type,
                        "data" to bean.data
                )
                val request = RequestBase.postForm("api/user/feedback")
                params.forEach { (key, value) -> request.addParam(value, key) }
                val reply = AwaitImpl(request, ResponseParser<String>(typeOf<String>().javaType)).await()
                resultLiveData?.postValue(reply)
            }
        }
    }
}
