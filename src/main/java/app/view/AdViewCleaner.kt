/*
 * Static helpers for emptying ad containers and toggling views.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import ext.hide
import ext.show

/** 广告容器清理，以及视图显示/隐藏 */
object AdViewCleaner {

    /** 移除容器中的广告视图 */
    @JvmStatic
    fun clean(container: ViewGroup) {
        container.removeAllViews()
    }

    /**
     * JvmStatic wrappers let Java call the ext show and hide extensions.
     */
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()
}
