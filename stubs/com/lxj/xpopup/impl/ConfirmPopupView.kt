// Stand-in for XPopup (com.lxj.xpopup): the title / content / cancel / confirm popup.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    /** Button texts; null keeps 取消 / 确定. */
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    /** Set by the app (to null); the stand-in shows no hint line. */
    var hint: CharSequence? = null
    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null
    var isHideCancel: Boolean = false

    override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        fun text(value: CharSequence?, size: Float) = TextView(context).apply {
            text = value
            textSize = size
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val buttons = LinearLayout(context).apply {
            addView(text(cancelText ?: "取消", 16f).apply {
                visibility = if (isHideCancel) View.GONE else View.VISIBLE
                setOnClickListener { cancelListener?.onCancel(); dismiss() }
            }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(text(confirmText ?: "确定", 16f).apply {
                setTextColor(Color.parseColor("#2196F3"))
                // Here the popup always dismisses, and before onConfirm runs; XPopup calls
                // onConfirm first and dismisses only when its autoDismiss setting is on.
                setOnClickListener { dismiss(); confirmListener?.onConfirm() }
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, pad, 0, pad / 2)
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = pad / 2f }
            addView(text(title, 18f).apply { setTypeface(typeface, Typeface.BOLD) })
            addView(text(content, 15f))
            addView(buttons)
            layoutParams = LayoutParams((280 * resources.displayMetrics.density).toInt(), -2)
        }
    }
}
