/*
 * A centered XPopup whose view is built in code: a white vertical list with one black text line
 * per map entry.
 */
package com.daldero.library.net.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 调试信息弹窗：每行一个 key: value
 */
class DevPopup(context: Context, private val rows: LinkedHashMap<String, String>) : CenterPopupView(context) {

    override fun createImplView(): View {
        // 16 dp converted to pixels and truncated: density 2.75 gives 44, and 1.33 gives 21.
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            // The LinkedHashMap keeps insertion order, so rows show in the order they were added.
            rows.forEach { (key, value) ->
                addView(TextView(context).apply {
                    text = "$key: $value"
                    setTextColor(Color.BLACK)
                })
            }
        }
    }
}
