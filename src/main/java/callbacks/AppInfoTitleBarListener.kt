package callbacks

import cn.elmetro.mrqlw.ui.activity.AppInfoActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 */
class AppInfoTitleBarListener(private val activity: AppInfoActivity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
