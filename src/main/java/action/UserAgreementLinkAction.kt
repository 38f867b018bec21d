/*
 * Click listener that opens the agreement page in WebHtmlActivity.
 */
package action

import android.view.View
import cn.elmetro.mrqlw.ui.activity.WebHtmlActivity
import com.blankj.utilcode.util.ActivityUtils

/** 《用户协议》链接 */
class UserAgreementLinkAction : View.OnClickListener {
    override fun onClick(v: View) {
        // Started from whichever activity is on top; the clicked view is not used.
        WebHtmlActivity.startActivity(ActivityUtils.getTopActivity(), "http://www.appmaker.example/html/eula.html")
    }
}
