/*
 * Copies each animator frame into GarbageCleanActivity's tip text as a truncated percentage; for
 * example, an animated 151 gives 75.5, which is shown as 75%.
 */
package app.callbacks

import android.animation.ValueAnimator
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity

class GarbageCleanProgressListener(val activity: GarbageCleanActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = animation.animatedValue as Int
        // Animated value runs up to 200; shown as a percentage
        val value = ((target / 200f) * 100).toInt()
        val binding = activity.binding
        val binding2 = String.format("%d%%", value)
        binding.tipText.text = binding2
    }
}
