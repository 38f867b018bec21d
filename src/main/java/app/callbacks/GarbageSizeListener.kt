package app.callbacks

import android.animation.ValueAnimator
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import com.blankj.utilcode.util.SpanUtils

class GarbageSizeListener(
    val activity: GarbageCleanActivity,
    val colorInt: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val addFlags = GarbageCleanActivity.DEFAULT_FLAG
        // The animator must produce Floats. 3.456 is shown as "3.46MB", and the decimal separator
        // follows the default locale.
        val typedArray = animation.animatedValue as Float
        val adapter = activity.binding
        val utils = SpanUtils.with(adapter.sizeText)
        val viewholder = String.format("%.2fMB", typedArray)
        utils.append(viewholder)
        utils.setFontSize(colorInt)
        utils.append("垃圾")
        utils.create()
    }
}
