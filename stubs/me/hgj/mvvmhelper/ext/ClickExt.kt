// Stand-in for MvvmHelper (me.hgj.mvvmhelper): click listeners that ignore repeated taps.
package me.hgj.mvvmhelper.ext

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring clicks within [interval] ms of the last one handled. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/** One repeat-ignoring listener for all these views; [action] gets the clicked view. */
fun Array<out View>.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    forEach { it.clickNoRepeat(interval, action) }
}
