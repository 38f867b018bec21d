// Stand-in for RxHttp (rxhttp.wrapper.cahce.CacheMode): how a request uses the response cache.
package rxhttp.wrapper.cahce

enum class CacheMode {
    ONLY_NETWORK
}
