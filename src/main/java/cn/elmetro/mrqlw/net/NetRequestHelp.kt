/*
 * Builds the app configuration request: a form POST to the config endpoint paired with a
 * ConfigBean parser, returned unstarted so the caller decides when to await it.
 */
package cn.elmetro.mrqlw.net

import cn.elmetro.mrqlw.bean.ConfigBean
import parser.ResponseParser
import rxhttp.request.RequestBase
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class NetRequestHelp {
    //伴生对象
    companion object {
        /**
         * Created on first access and shared after that.
         */
        val instance: NetRequestHelp by lazy { NetRequestHelp() }

        @OptIn(ExperimentalStdlibApi::class)
        fun requestAppConfig(): AwaitImpl<ConfigBean> {
            return AwaitImpl(
                RequestBase.postForm("api/app/getAppConfig"),
                ResponseParser<ConfigBean>(typeOf<ConfigBean>().javaType)
            )
        }
    }
}
