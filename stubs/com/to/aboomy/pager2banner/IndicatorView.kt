// Stand-in for Pager2Banner's IndicatorView (com.to.aboomy.pager2banner): a row of dots, the current page's dot in the selected colour.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3f * resources.displayMetrics.density
    private var color = 0x88888888.toInt()
    private var selectedColor = 0xFFFFFFFF.toInt()
    var pageCount = 0
        set(value) { field = value; invalidate() }
    var selectedPage = 0
        set(value) { field = value; invalidate() }

    fun setIndicatorColor(color: Int) = apply { this.color = color; invalidate() }
    fun setIndicatorSelectorColor(color: Int) = apply { selectedColor = color; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = (pageCount * radius * 4).toInt() + paddingLeft + paddingRight
        val desiredHeight = (radius * 4).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - pageCount * radius * 4) / 2 + radius * 2
        for (i in 0 until pageCount) {
            paint.color = if (i == selectedPage) selectedColor else color
            canvas.drawCircle(start + i * radius * 4, height / 2f, radius, paint)
        }
    }
}
