/*
 * Observer that forwards each emitted value, including null, to the callback.
 */
package app.callbacks

import androidx.lifecycle.Observer

class GarbageCleanObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
