/*
 * Drives AppTypeCleanActivity's progress display from a ValueAnimator. Each frame turns the
 * animated value into a percentage for the secondary text. At three configured percentages it
 * moves the first three adapter items between states 2 and 3 and then refreshes the whole list.
 */
package app.callbacks

import android.animation.ValueAnimator
import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity

class AppTypeCleanProgressListener(
    val activity: AppTypeCleanActivity,
    val value: Int,
    val active: Int,
    val selected: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated Int is read as out of 200 and truncated, so 100 gives 50 and 199 gives 99.
        // A threshold fires only on a frame whose percentage equals it exactly.
        val progress = ((animation.animatedValue as Int / 200f) * 100).toInt()
        val adapter = activity.binding
        val viewholder = String.format("%d%%", progress)
        adapter.secondaryText.text = viewholder
        // Advances the item states when the progress reaches each threshold
        when(progress) {
            value -> {
                val viewType = activity.mAppTypeCleanAdapter.getItem(0)
                viewType?.state = 3
                val position = activity.mAppTypeCleanAdapter.getItem(1)
                position?.state = 2
                activity.mAppTypeCleanAdapter.notifyDataSetChanged()
            }
            active -> {
                val viewType = activity.mAppTypeCleanAdapter.getItem(1)
                viewType?.state = 3
                val position = activity.mAppTypeCleanAdapter.getItem(2)
                position?.state = 2
                activity.mAppTypeCleanAdapter.notifyDataSetChanged()
            }
            selected -> {
                val viewType = activity.mAppTypeCleanAdapter.getItem(0)
                viewType?.state = 3
                val position = activity.mAppTypeCleanAdapter.getItem(1)
                position?.state = 3
                val itemData = activity.mAppTypeCleanAdapter.getItem(2)
                itemData?.state = 3
                activity.mAppTypeCleanAdapter.notifyDataSetChanged()
            }
        }
    }
}
