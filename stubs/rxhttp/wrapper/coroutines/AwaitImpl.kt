// Stand-in for RxHttp (rxhttp.wrapper.coroutines.AwaitImpl): runs the call on the IO dispatcher and parses it.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import rxhttp.IAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

class AwaitImpl<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : IAwait<T> {
    override suspend fun await(): T = runInterruptible(Dispatchers.IO) {
        callFactory.buildCall().execute().use { parser.onParse(it) }
    }
}
