// Stand-in for RxHttp (rxhttp.wrapper.param.ObservableParser): a call source plus a parser, subscribed or awaited.
package rxhttp.wrapper.param

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A source of one HTTP exchange, reported to an OkHttp callback. */
interface ObservableCall {
    fun subscribe(callback: Callback): Call
}

class ObservableParser<T>(private val source: ObservableCall, private val parser: Parser<T>) {

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Call = source.subscribe(object : Callback {
        override fun onFailure(call: Call, e: IOException) = onError(e)
        override fun onResponse(call: Call, response: Response) {
            val result = try {
                response.use { parser.onParse(it) }
            } catch (e: Throwable) {
                return onError(e)
            }
            onNext(result)
        }
    })

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        cont.invokeOnCancellation { call.cancel() }
    }
}
