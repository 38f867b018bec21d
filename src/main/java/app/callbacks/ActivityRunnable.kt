/*
 * Runs one of three deferred UI actions chosen by targetType, casting target to match: 0 launches
 * AppTypeCleanActivity's result if ready, 1 writes the adapter's item count into the status text,
 * and any other value calls target as a no-argument lambda.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity

class ActivityRunnable(val targetType: Int, val target: Any) : Runnable {
    override fun run() {
        when(targetType) {
            0 -> {
                val activity = target as AppTypeCleanActivity
                AppTypeCleanActivity.launchResultIfReady(activity)
            }
            1 -> {
                val activity = target as WelcomeCleanActivity
                val binding = activity.binding
                val count = activity.adapter?.itemCount
                val text = String.format("%d项", count)
                binding.statusText.text = text
            }
            else -> {
                val callback = target as () -> Unit
                callback()
            }
        }
    }
}
