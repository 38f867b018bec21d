/*
 * On each animator frame, rebuilds GarbageCleanActivity's size text from the animated Float. The
 * amount is shown with two decimals and an MB suffix at fontSize, followed by the label in the
 * default size; for example, 12.345 gives 12.35MB.
 */
package app.callbacks

import android.animation.ValueAnimator
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import com.blankj.utilcode.util.SpanUtils

class GarbageSizeListener(
    val activity: GarbageCleanActivity,
    val fontSize: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val sizeMb = animation.animatedValue as Float
        val binding = activity.binding
        val utils = SpanUtils.with(binding.sizeText)
        val text = String.format("%.2fMB", sizeMb)
        utils.append(text)
        utils.setFontSize(fontSize)
        utils.append("垃圾")
        utils.create()
    }
}
