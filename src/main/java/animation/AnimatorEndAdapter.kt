/*
 * Animator listener that runs the given lambda from onAnimationEnd; other events keep the
 * adapter's empty defaults.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** 动画结束时执行回调 */
class AnimatorEndAdapter(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
