// Stand-in for RxHttp (rxhttp.AwaitTransform): operators on IAwait and toClass.
package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.SimpleParser

/** Waits [timeMillis] before the request starts. */
fun <T> IAwait<T>.startDelay(timeMillis: Long): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        delay(timeMillis)
        return this@startDelay.await()
    }
}

/** Any failure (but cancellation) yields [item] instead. */
fun <T> IAwait<T>.onErrorReturnItem(item: T): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturnItem.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        item
    }
}

/** Starts the request at once in [scope]; the Deferred's await gives the result or throws. */
fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> {
    val source = this
    return scope.async { source.await() }
}

/** The whole body as its raw text; [T] is String. */
fun <T> CallFactory.toClass(): IAwait<T> = AwaitImpl(this, SimpleParser())
