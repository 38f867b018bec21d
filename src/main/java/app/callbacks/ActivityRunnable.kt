package app.callbacks

import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity

/**
 * Type 0 needs an AppTypeCleanActivity, type 1 a WelcomeCleanActivity, and any other type a
 * callback. A mismatched object throws ClassCastException.
 */
class ActivityRunnable(val targetType: Int, val typedArray: Any) : Runnable {
    override fun run() {
        when(targetType) {
            0 -> {
                val typedArray = typedArray as AppTypeCleanActivity
                AppTypeCleanActivity.launchResultIfReady(typedArray)
            }
            1 -> {
                val typedArray = typedArray as WelcomeCleanActivity
                val addFlags = WelcomeCleanActivity.CODE
                val adapter = typedArray.binding
                // If adapter is null, the count is null and the text becomes "null项".
                val position = typedArray.adapter?.itemCount
                val binding = String.format("%d项", position)
                adapter.statusText.text = binding
            }
            else -> {
                val typedArray = typedArray as () -> Unit
                typedArray()
            }
        }
    }
}
