// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir): shows a page's content by status.
package me.hgj.mvvmhelper.loadsir

import android.view.View
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

/** The content shows only while the status is SuccessCallback. */
class UiStatusManager(private val content: () -> View?) {
    fun showStatus(status: Class<out Callback>) {
        content()?.visibility = if (status == SuccessCallback::class.java) View.VISIBLE else View.INVISIBLE
    }
}
