package app.callbacks

import androidx.lifecycle.Observer

/**
 * Passes every LiveData value, null included, to callback unchanged.
 */
class WelcomeCleanObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
