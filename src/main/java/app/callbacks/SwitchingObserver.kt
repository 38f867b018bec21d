/*
 * With type 0, each LiveData value goes to target as a callback. Any other type ignores the value
 * and switches a fragment target to its success status.
 */
package app.callbacks

import androidx.lifecycle.Observer
import me.hgj.mvvmhelper.base.BaseVmFragment
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

class SwitchingObserver(
    private val type: Int,
    private val target: Any,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        if (type == 0) {
            (target as (Any?) -> Unit).invoke(t)
        } else {
            (target as BaseVmFragment<*>).uiStatusManger.showStatus(SuccessCallback::class.java)
        }
    }
}
