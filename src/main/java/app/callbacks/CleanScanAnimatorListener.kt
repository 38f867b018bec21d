/*
 * Shows scan progress from a ValueAnimator's Int value as a percent of 200. When that percent
 * equals a listed threshold, it marks one adapter item with state 2 and the next item with state
 * 1.
 */
package app.callbacks

import android.animation.ValueAnimator
import cn.elmetro.mrqlw.ui.activity.CleanScanActivity

class CleanScanAnimatorListener(
    private val activity: CleanScanActivity,
    private val thresholds: List<Pair<Int, Pair<Int, Int>>>,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // 150 gives 75, and 37 gives 18.5, truncated to 18.
        val percent = (animatedValue / 200.0f * 100).toInt()
        activity.binding.statusText.text = String.format("%d%%", percent)

        for ((threshold, indexPair) in thresholds) {
            // Only an exact match counts, so a threshold skipped between frames never fires.
            if (percent == threshold) {
                val prevIndex = indexPair.first
                val nextIndex = indexPair.second
                val adapter = activity.cleanScanAdapter
                // mark the finished step and start the next one
                adapter.getItem(prevIndex)?.state = 2
                if (nextIndex < adapter.itemCount) {
                    adapter.getItem(nextIndex)?.state = 1
                }
                adapter.notifyDataSetChanged()
                break
            }
        }
    }
}
