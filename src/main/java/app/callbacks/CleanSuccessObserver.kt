/*
 * Observer that passes every emitted value, null included, straight to the callback.
 */
package app.callbacks

import androidx.lifecycle.Observer

class CleanSuccessObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
