/*
 * Manual runner, not an assertion test. It resets the local AppServer, launches WelcomeActivity
 * under Robolectric and drives the main looper in a loop, printing every screen as it resumes and
 * every new popup. A lifecycle callback tracks the front activity. Each pass idles the looper,
 * confirms a popup shown over WelcomeActivity and builds whatever activity was started next, since
 * Robolectric does not start them itself. The loop runs for at most 20 s of wall-clock time and
 * ends 2 s after MainActivity comes to the front.
 */
package cn.elmetro.mrqlw

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (README): runs the server stand-in, launches the app under Robolectric and
 * prints each screen that comes to the front with its texts, and each popup; on the privacy
 * dialog it taps confirm, as a user would. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        AppTest.freshServer()
        println("Server stand-in: ${AppTest.server.baseUrl()}")
        var front: Activity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Idles before printing so work posted during resume has filled the screen's views.
            override fun onActivityResumed(activity: Activity) { front = activity; AppTest.idle(); show(activity) }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        var shown: Any? = null
        // Wall-clock deadline of 20 s from now.
        var end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            // Once MainActivity is in front, the deadline is cut to 2 s from now. The second
            // condition keeps it from being pushed back on every pass.
            if (front is MainActivity && end - System.currentTimeMillis() > 2000) end = System.currentTimeMillis() + 2000
            AppTest.idle(100); Thread.sleep(10)
            // The identity check makes each dialog get printed and tapped only once.
            AppTest.popup()?.takeIf { it !== shown }?.let { dialog ->
                shown = dialog
                println("  popup: " + AppTest.texts(dialog).joinToString(" | "))
                // Confirm is tapped only while WelcomeActivity is in front; popups over other
                // screens are just printed.
                dialog.window!!.decorView.findViewById<android.view.View>(R.id.btn_confirm)
                    ?.takeIf { front is WelcomeActivity }?.let { println("  (tap ${(it as android.widget.TextView).text})"); it.performClick() }
            }
            AppTest.startNext()
        }
        // Prints the last front screen once more to show its final state.
        front?.let { show(it) }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppTest.texts(activity).forEach { println("  $it") }
    }
}
