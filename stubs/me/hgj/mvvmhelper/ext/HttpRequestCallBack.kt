// Stand-in for MvvmHelper (me.hgj.mvvmhelper): the request DSL that runs a request in the view model's scope.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import status.LoadStatus

class HttpRequestCallBackDsl<T> {
    /** The request; it posts its result to [resultLiveData]. */
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Names the request in the LoadStatus of a failure. */
    var requestCode: String = ""

    /** 0: no loading shown, 1: a loading dialog while the request runs. */
    var loadingType: Int = 0

    /** The LiveData that rxHttpRequestCallBack returns. */
    var resultLiveData: MutableLiveData<T>? = null
}

/**
 * Runs the DSL's onRequest in viewModelScope and returns the LiveData it posts to. A failure goes
 * to [BaseViewModel.loadFailure], which the page hands to its showLoadFailure.
 */
fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val result = MutableLiveData<T>()
    val dsl = HttpRequestCallBackDsl<T>().apply { resultLiveData = result }.apply(block)
    viewModelScope.launch {
        if (dsl.loadingType != 0) loadingChange.value = true
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadFailure.value = LoadStatus(dsl.requestCode, e.message ?: e.toString(), dsl.loadingType, e)
        } finally {
            if (dsl.loadingType != 0) loadingChange.value = false
        }
    }
    return result
}
