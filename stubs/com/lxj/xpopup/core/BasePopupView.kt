// Stand-in for XPopup (com.lxj.xpopup): a popup view shown in its own android.app.Dialog window.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import popup.PopupConfig

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** The close flags; null means both on. */
    var popupInfo: PopupConfig? = null

    /** The popup's own content, inflated from getImplLayoutId() before onCreate runs. */
    lateinit var popupImplView: View

    private var dialog: Dialog? = null

    /** The layout of the popup's content. */
    open fun getImplLayoutId(): Int = 0

    /** Builds the popup's content; by default inflates getImplLayoutId(). */
    protected open fun createImplView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /** Runs once, before the popup first shows, with popupImplView ready. */
    protected open fun onCreate() {}

    /** True to fill the window; false to centre the content at its own size. */
    protected open val isFullScreen: Boolean = false

    fun show(): BasePopupView {
        val popupDialog = dialog ?: Dialog(context).also { newDialog ->
            popupImplView = createImplView()
            addView(popupImplView)
            newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            newDialog.setContentView(this)
            newDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            newDialog.window?.setLayout(size, size)
            dialog = newDialog
            onCreate()
        }
        val info = popupInfo ?: PopupConfig()
        // setCanceledOnTouchOutside(true) also turns cancelable on, so it goes first.
        popupDialog.setCanceledOnTouchOutside(info.isDismissOnTouchOutside)
        popupDialog.setCancelable(info.isDismissOnBackPressed)
        popupDialog.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Dismisses the popup, then runs [after]. */
    fun dismissWith(after: Runnable?) {
        dismiss()
        // Here [after] runs straight after dismiss() returns; XPopup runs it once the popup has
        // finished dismissing.
        after?.run()
    }
}
