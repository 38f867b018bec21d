// Stand-in for RxHttp (rxhttp.wrapper.cahce): cache settings of a request and an in-memory response cache.
package rxhttp.wrapper.cahce

import okhttp3.MediaType
import java.util.concurrent.ConcurrentHashMap

open class CacheStrategy {
    @JvmField var cacheMode: CacheMode = CacheMode.ONLY_NETWORK
    @JvmField var cache: ResponseCache? = null
    /** Key of the cached entry; null = method + url + body. */
    @JvmField var cacheKey: String? = null
    @JvmField var validTime: Long = Long.MAX_VALUE
}

class ResponseCache {
    class Entry(val code: Int, val message: String, val body: ByteArray, val contentType: MediaType?, val savedAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    fun get(key: String, validTime: Long): Entry? =
        entries[key]?.takeIf { System.currentTimeMillis() - it.savedAt <= validTime }

    fun put(key: String, entry: Entry) {
        entries[key] = entry
    }
}
