// Stand-in for RxHttp (rxhttp.wrapper.parse): turns an OkHttp Response into a value.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** Parses the whole body: String as the raw text, anything else through Gson. HTTP failures throw. */
class SimpleParser<T>(private val type: Type) : Parser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        val body = response.body?.string().orEmpty()
        return if (type == String::class.java) body as T else Gson().fromJson<T>(body, type)
    }
}
