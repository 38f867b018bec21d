package util

import android.content.Context

/**
 * 1、获取手机屏幕密度：context.resources.displayMetrics.density。
 * 2、dp转换为px：dp * density + 0.5f。
 * 3、0.5f：四舍五入，不进行四舍五入，px值可能会比实际像素值小一个像素。
 */
fun dpToPx(context: Context, dpValue: Number): Int {
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is truncated to 28 px.
    val displayMetrics = context.resources.displayMetrics
    val scale = displayMetrics.density
    return (dpValue.toFloat() * scale + 0.5f).toInt()
}
