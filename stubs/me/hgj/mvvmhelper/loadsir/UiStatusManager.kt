// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir): keeps a page's status.
package me.hgj.mvvmhelper.loadsir

import android.view.View
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

/** The content shows only while the status is SuccessCallback. */
class UiStatusManager(private val content: () -> View?) {
    var currentStatus: Class<out Callback> = SuccessCallback::class.java
        private set

    fun showStatus(status: Class<out Callback>) {
        currentStatus = status
        content()?.visibility = if (status == SuccessCallback::class.java) View.VISIBLE else View.INVISIBLE
    }
}
