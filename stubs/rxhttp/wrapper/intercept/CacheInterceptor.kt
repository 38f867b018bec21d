// Stand-in for RxHttp (rxhttp.wrapper.intercept.CacheInterceptor): answers from / writes to the cache per CacheMode.
package rxhttp.wrapper.intercept

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.cahce.CacheStrategy
import rxhttp.wrapper.cahce.ResponseCache
import java.io.IOException

class CacheInterceptor(private val strategy: CacheStrategy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cache = strategy.cache ?: return chain.proceed(request)
        val key = strategy.cacheKey ?: keyOf(request)
        val cached = { cache.get(key, strategy.validTime)?.let { toResponse(request, it) } }
        return when (strategy.cacheMode) {
            CacheMode.ONLY_NETWORK -> chain.proceed(request)
            CacheMode.ONLY_CACHE -> cached() ?: throw IOException("no cached response for $key")
            CacheMode.NETWORK_SUCCESS_WRITE_CACHE -> write(cache, key, chain.proceed(request))
            CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK -> cached() ?: write(cache, key, chain.proceed(request))
            CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE -> try {
                write(cache, key, chain.proceed(request))
            } catch (e: IOException) {
                cached() ?: throw e
            }
        }
    }

    private fun keyOf(request: Request): String {
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        return request.method + " " + request.url + " " + body
    }

    private fun write(cache: ResponseCache, key: String, response: Response): Response {
        if (!response.isSuccessful) return response
        val body = response.body
        val bytes = body?.bytes() ?: ByteArray(0)
        cache.put(key, ResponseCache.Entry(response.code, response.message, bytes, body?.contentType(), System.currentTimeMillis()))
        return response.newBuilder().body(bytes.toResponseBody(body?.contentType())).build()
    }

    private fun toResponse(request: Request, entry: ResponseCache.Entry) = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(entry.code).message(entry.message)
        .body(entry.body.toResponseBody(entry.contentType)).build()
}
