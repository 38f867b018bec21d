package app.callbacks

import cn.elmetro.mrqlw.ui.activity.CleanScanActivity

/**
 * CleanScanAdCallback posts this after an ad closes. It only calls CleanScanActivity.goNext.
 */
class CleanScanFinishRunnable(private val activity: CleanScanActivity) : Runnable {
    override fun run() {
        CleanScanActivity.goNext(activity)
    }
}
