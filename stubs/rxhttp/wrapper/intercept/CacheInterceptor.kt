// Stand-in for RxHttp (rxhttp.wrapper.intercept.CacheInterceptor): ONLY_NETWORK, the one CacheMode, goes to the network.
package rxhttp.wrapper.intercept

import okhttp3.Interceptor
import okhttp3.Response
import rxhttp.wrapper.cahce.CacheStrategy

class CacheInterceptor(strategy: CacheStrategy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
