package app.callbacks

import androidx.lifecycle.Observer
import cn.elmetro.mrqlw.ui.activity.CleanSuccessActivity

/**
 * Every emitted value, null included, is passed to callback unchanged.
 */
class CleanSuccessObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val addFlags = CleanSuccessActivity.DEFAULT_STYLE
        callback(t)
    }
}
