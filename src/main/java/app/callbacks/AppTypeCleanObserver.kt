/*
 * Observer that hands each emitted value, null included, to the callback.
 */
package app.callbacks

import androidx.lifecycle.Observer

class AppTypeCleanObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
