package callbacks

import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 */
class AppTypeCleanTitleBarListener(private val activity: AppTypeCleanActivity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
