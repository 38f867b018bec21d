/*
 * Runnable that only forwards to navigateToSuccess on the given speed-up activity; it keeps no
 * state of its own.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.CleanNetworkActivity

/**
 * CleanNetworkAdCallback posts this after an ad closes; it goes on to the success page, which
 * happens only once the progress has ended and no ad is showing.
 */
class CleanNetworkFinishTask(private val activity: CleanNetworkActivity) : Runnable {
    override fun run() {
        activity.navigateToSuccess()
    }
}
