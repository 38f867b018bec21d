// Stand-in for RxHttp (rxhttp.wrapper.cahce): cache settings of a request and its response cache.
package rxhttp.wrapper.cahce

open class CacheStrategy {
    @JvmField var cacheMode: CacheMode = CacheMode.ONLY_NETWORK
    @JvmField var cache: ResponseCache? = null
}

class ResponseCache
