/*
 * Click listener that opens the privacy page in WebHtmlActivity.
 */
package action

import android.view.View
import cn.elmetro.mrqlw.ui.activity.WebHtmlActivity
import com.blankj.utilcode.util.ActivityUtils

/** 《隐私政策》链接 */
class PrivacyPolicyLinkAction : View.OnClickListener {
    override fun onClick(v: View) {
        // The page starts from the top activity, not from the clicked view's context.
        WebHtmlActivity.startActivity(ActivityUtils.getTopActivity(), "http://www.appmaker.example/html/privacy.html")
    }
}
