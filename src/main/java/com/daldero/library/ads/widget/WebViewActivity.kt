/*
 * Builds its layout in code: a title bar that closes the page, and a WebView filling the rest with
 * JavaScript and DOM storage on. Back walks the page history first, and the WebView is destroyed
 * with the activity.
 */
package com.daldero.library.ads.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.TitleBar

/**
 * 网页页面：标题栏 + WebView，加载 extra "url"
 */
class WebViewActivity : AppCompatActivity() {

    var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this, null)
        titleBar.setTitle(intent.getStringExtra("title").orEmpty())
        titleBar.setOnLeftClickListener { finish() }
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // A plain WebViewClient makes links load inside this WebView rather than in another app.
        web.webViewClient = WebViewClient()
        webView = web
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar, LinearLayout.LayoutParams(-1, -2))
            // A height of 0 with weight 1 lets the WebView take all the height left under the
            // wrap-content title bar.
            addView(web, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        web.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) webView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the WebView created in onCreate.
        webView?.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, url: String, title: String, fullScreen: Boolean) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", url).putExtra("title", title)
            )
        }
    }
}
