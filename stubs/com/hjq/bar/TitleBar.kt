// Stand-in for TitleBar (com.hjq.bar): a bar with a back arrow on the left and a centred title.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The layout can give the title as android:title and the text colour as android:textColor. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pad = (12 * resources.displayMetrics.density).toInt()

    val leftView = side("‹", Gravity.START or Gravity.CENTER_VERTICAL).apply { textSize = 26f }
    val titleView = side("", Gravity.CENTER).apply { textSize = 17f }

    private var listener: OnTitleBarListener? = null

    init {
        // Ids in ascending order, as obtainStyledAttributes needs.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor, android.R.attr.title)).apply {
            getColorStateList(0)?.let { colors -> listOf(leftView, titleView).forEach { it.setTextColor(colors) } }
            titleView.text = getText(1) ?: ""
            recycle()
        }
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        leftView.setOnClickListener { listener?.onLeftClick(this) }
    }

    private fun side(text: String, gravity: Int) = TextView(context).also {
        it.text = text
        it.gravity = Gravity.CENTER
        it.setPadding(pad, 0, pad, 0)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
    }

    fun setTitle(title: CharSequence?): TitleBar {
        titleView.text = title
        return this
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener?): TitleBar {
        this.listener = listener
        return this
    }

    /** A click handler for the left view alone, in place of the listener's onLeftClick. */
    fun setOnLeftClickListener(listener: OnClickListener?): TitleBar {
        leftView.setOnClickListener(listener)
        return this
    }
}
