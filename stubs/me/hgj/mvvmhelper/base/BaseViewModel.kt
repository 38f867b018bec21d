// Stand-in for MvvmHelper (me.hgj.mvvmhelper): the view model base with its loading and failure events.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import status.LoadStatus

open class BaseViewModel : ViewModel() {
    /** true while a request with a loading type runs; the base activity shows a loading dialog. */
    val loadingChange = MutableLiveData<Boolean>()

    /** A failed request; the base activity hands it to showLoadFailure. */
    val loadFailure = MutableLiveData<LoadStatus>()
}
