package callbacks

import cn.elmetro.mrqlw.ui.activity.AdsSettingActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 */
class AdsSettingTitleBarListener(private val activity: AdsSettingActivity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
