/*
 * Shows a web page in an AgentWeb view placed inside the layout's web container, loading the URL
 * taken from the intent's "url" extra. initView creates the AgentWeb instance. The activity then
 * passes its pause, resume, destroy and key events to it. The companion launcher opens
 * WebViewActivity instead of this activity.
 */
package cn.elmetro.mrqlw.ui.activity

import android.app.Activity
import android.view.KeyEvent
import android.widget.LinearLayout

import cn.elmetro.mrqlw.databinding.ActivityWebHtmlBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.ReportFeedBackVM

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.daldero.library.ads.widget.WebViewActivity

class WebHtmlActivity : BaseActivity<ReportFeedBackVM, ActivityWebHtmlBinding>() {
    companion object Launcher {
        fun startActivity(activity: Activity, url: String) {
            // Hands the URL to WebViewActivity together with an empty string and false, so callers
            // of this launcher reach that activity rather than this one.
            WebViewActivity.startActivity(activity, url, "", false)
        }
    }

    @JvmField
    var agentWeb: AgentWeb? = null

    override fun initView() {
        // The view fills its parent through MATCH_PARENT in both directions. getStringExtra yields
        // null when the "url" extra is absent.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContainer, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onDestroy() {
        // The lifecycle forwards use safe calls, so they do nothing while agentWeb is still null.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When agentWeb is null the comparison is false, so the key goes to the default handling.
        // True means AgentWeb consumed the key.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
