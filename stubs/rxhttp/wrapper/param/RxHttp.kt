// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp): the JSON-body request entry, on the app's request layer.
package rxhttp.wrapper.param

import com.google.gson.JsonParser
import http.HttpMethod
import rxhttp.request.HttpParam
import rxhttp.request.RxHttpRequest

class RxHttp private constructor(param: HttpParam) : RxHttpRequest(param) {

    /** Adds every member of a JSON object text to the body. */
    fun addAll(jsonObject: String): RxHttp {
        param.addAll(JsonParser.parseString(jsonObject).asJsonObject.asMap())
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        param.addAll(map)
        return this
    }

    companion object {
        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(HttpParam(url, HttpMethod.POST))
    }
}
