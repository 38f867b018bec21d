// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the display density to a design width.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    /**
     * Sets the density so that [sizeInDp] dp span the screen's width (or height when
     * [isBaseOnWidth] is false); text scales by the same factor with the user's font scale.
     */
    @JvmStatic
    fun autoConvertDensity(resources: Resources, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val metrics = resources.displayMetrics
        val config = resources.configuration
        val screenPx = if (isBaseOnWidth) metrics.widthPixels else metrics.heightPixels
        if (screenPx <= 0 || sizeInDp <= 0f) return
        val density = screenPx / sizeInDp
        val fontScale = if (config.fontScale > 0f) config.fontScale else 1f
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
        metrics.scaledDensity = density * fontScale
        // Subunit "in" as the app uses it (AutoSizeUtils.in2px): one inch is one design unit.
        metrics.xdpi = density
        config.densityDpi = metrics.densityDpi
    }
}
