package app.callbacks

import cn.elmetro.mrqlw.ui.activity.CleanScanActivity
import cn.elmetro.mrqlw.ui.activity.CleanScanActivity.Companion.finishActivity

/**
 * CleanScanAdCallback posts this after an ad closes. It only calls CleanScanActivity.finishActivity.
 */
class CleanScanFinishRunnable(private val activity: CleanScanActivity) : Runnable {
    override fun run() {
        activity.finishActivity()
    }
}
