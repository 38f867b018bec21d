// Stand-in for RxHttp (rxhttp.wrapper.cahce.CacheMode): how a request uses the response cache.
package rxhttp.wrapper.cahce

enum class CacheMode {
    ONLY_NETWORK,
    ONLY_CACHE,
    NETWORK_SUCCESS_WRITE_CACHE,
    READ_CACHE_FAILED_REQUEST_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
