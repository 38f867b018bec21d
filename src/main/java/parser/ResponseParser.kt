/*
 * ApiException extends IOException, so HTTP failures and server error codes travel the same path
 * as network errors. The parser reads the body once, checks code, and then converts data.
 */
package parser

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.Type

/** The server answered an HTTP error or a code other than 200. */
class ApiException(val code: Int, message: String) : IOException(message)

/**
 * Parses the server's reply `{"code":200,"msg":"","data":...}` into `data` as [type]; a String
 * type gets a JSON string's text or the raw JSON of `data`. Any other code or HTTP failure throws.
 */
open class ResponseParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw ApiException(response.code, "HTTP ${response.code} ${response.message}")
        val root = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
        // A missing code becomes -1, which fails the 200 check.
        val code = root.get("code")?.asInt ?: -1
        val msg = root.get("msg")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (code != 200) throw ApiException(code, msg)
        val data = root.get("data")
        if (type == String::class.java) {
            // For a String type, data "ok" gives ok, {"a":1} gives that JSON text, and 5 gives
            // "5".
            return (if (data == null || data.isJsonNull) "" else if (data.isJsonPrimitive) data.asString else data.toString()) as T
        }
        if (data == null || data.isJsonNull) throw ApiException(code, "no data")
        // Gson uses the full Type, so generic lists keep their element type.
        return Gson().fromJson(data, type)
    }
}
