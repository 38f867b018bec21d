// Stand-in for BRV's divider (com.drake.brv.DefaultDecoration): a gap after each row (and column in a grid), painted with an optional drawable.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var size = 1
        private set
    var drawable: Drawable? = null
        private set

    /** The gap in px, or in dp when [dp] is true. */
    fun setDivider(width: Int, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when {
            parent.layoutManager is GridLayoutManager -> outRect.set(0, 0, size, size)
            horizontal(parent) -> outRect.set(0, 0, size, 0)
            else -> outRect.set(0, 0, 0, size)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (horizontal(parent)) d.setBounds(child.right, child.top, child.right + size, child.bottom)
            else d.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            d.draw(canvas)
        }
    }
}
