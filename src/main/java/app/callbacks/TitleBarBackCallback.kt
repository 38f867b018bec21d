package app.callbacks

import android.app.Activity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 */
class TitleBarBackCallback(private val activity: Activity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
