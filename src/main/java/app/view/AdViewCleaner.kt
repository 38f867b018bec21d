package app.view

import android.view.View
import android.view.ViewGroup

/** 广告容器清理，以及视图显示/隐藏 */
object AdViewCleaner {

    /** 移除容器中的广告视图 */
    @JvmStatic
    fun clean(container: ViewGroup) {
        container.removeAllViews()
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
