/*
 * Adapts a plain Kotlin function into a lifecycle Observer that forwards each value.
 */
package ui.listener

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
