// Stand-in for RxHttp (rxhttp.IAwait): a request result that a coroutine can await.
package rxhttp

interface IAwait<T> {
    suspend fun await(): T
}
