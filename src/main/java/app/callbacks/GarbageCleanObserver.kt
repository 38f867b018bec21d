package app.callbacks

import androidx.lifecycle.Observer
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity

/**
 * Passes each emitted value, null included, straight to callback.
 */
class GarbageCleanObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val addFlags = GarbageCleanActivity.DEFAULT_FLAG
        callback(t)
    }
}
