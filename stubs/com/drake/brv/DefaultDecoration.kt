// Stand-in for BRV's divider (com.drake.brv.DefaultDecoration): a gap after each row of a vertical list (and column in a grid), painted with an optional drawable.
package com.drake.brv

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration : RecyclerView.ItemDecoration() {
    var size = 1
        private set
    var drawable: Drawable? = null
        private set

    /** The gap in px; the app always passes dp = false. */
    fun setDivider(width: Int, dp: Boolean) {
        // The dp flag is ignored here, so width is always taken as px; BRV converts width from dp
        // when dp is true.
        size = width
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) outRect.set(0, 0, size, size) else outRect.set(0, 0, 0, size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            divider.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            divider.draw(canvas)
        }
    }
}
