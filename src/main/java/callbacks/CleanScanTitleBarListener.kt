package callbacks

import cn.elmetro.mrqlw.ui.activity.CleanScanActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 */
class CleanScanTitleBarListener(private val activity: CleanScanActivity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
