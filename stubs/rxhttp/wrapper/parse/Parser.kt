// Stand-in for RxHttp (rxhttp.wrapper.parse): turns an OkHttp Response into a value.
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** The whole body as its raw text (T is String: the app asks for nothing else). HTTP failures throw. */
class SimpleParser<T> : Parser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        return response.body?.string().orEmpty() as T
    }
}
