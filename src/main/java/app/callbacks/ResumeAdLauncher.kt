/*
 * Times each stay in the background and, on return, opens the splash ad page when the stay was
 * long enough.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeAdsActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * 应用前后台切换监听：在后台停留不少于配置的间隔后回到前台，打开开屏广告页
 */
class ResumeAdLauncher(private val activity: MainActivity, private val config: ConfigBean) :
    Utils.OnAppStatusChangedListener {

    private var backgroundTime = 0L

    override fun onBackground(activity: Activity?) {
        backgroundTime = System.currentTimeMillis()
    }

    override fun onForeground(activity: Activity?) {
        // A foreground with no recorded background start is ignored.
        if (backgroundTime == 0L) return
        val elapsed = System.currentTimeMillis() - backgroundTime
        backgroundTime = 0L
        // With an interval of 30000, a 45000 ms stay opens the page and a 10000 ms stay does not.
        if (elapsed >= config.resumeAdInterval) {
            // this.activity is the MainActivity field; the parameter named activity shadows it.
            ActivityUtils.startActivity(Intent(this.activity, WelcomeAdsActivity::class.java))
        }
    }
}
