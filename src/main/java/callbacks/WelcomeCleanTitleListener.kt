package callbacks

import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** 标题栏返回：关闭页面 (finish() opens MainActivity) */
class WelcomeCleanTitleListener(private val activity: WelcomeCleanActivity) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
