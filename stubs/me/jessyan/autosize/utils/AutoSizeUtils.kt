// Stand-in for AndroidAutoSize (me.jessyan.autosize): unit to pixel conversions.
package me.jessyan.autosize.utils

import android.content.Context
import android.util.TypedValue

object AutoSizeUtils {
    private fun toPx(context: Context, unit: Int, value: Float): Int =
        (TypedValue.applyDimension(unit, value, context.resources.displayMetrics) + 0.5f).toInt()

    /** Inches to px. */
    @JvmStatic
    fun in2px(context: Context, value: Float): Int = toPx(context, TypedValue.COMPLEX_UNIT_IN, value)
}
