// Stand-in for RxHttp (rxhttp.wrapper.CallFactory): anything that builds an OkHttp Call.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun buildCall(): Call
}
