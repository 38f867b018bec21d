package cn.elmetro.mrqlw.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.elmetro.mrqlw.bean.ReportFeedBean
import cn.elmetro.mrqlw.net.NetRequestHelp

import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

import param.UrlParam

import parser.TypeParser

import request.HttpRequest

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
            c = 1
            // Sends contacts, type and data to api/user/feedback. The reply is parsed as a plain
            // String and posted to e, and postValue allows this to run off the main thread.
            a = {
                // Makes sure the lazily created request helper is initialized
                NetRequestHelp.instance
                val params = mapOf(
                    "contacts" to bean.contacts,
                    "type" to bean.type,
                        "data" to bean.data
                )
                val request = HttpRequest(UrlParam("api/user/feedback"))
                request.param.addAll(params)
                val reply = AwaitImpl(request, TypeParser<String>(typeOf<String>().javaType)).await()
                e?.postValue(reply)
            }
        }
    }
}
