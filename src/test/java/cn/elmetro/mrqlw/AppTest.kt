package cn.elmetro.mrqlw

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ApiConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import java.io.File
import java.time.Duration

/** Shared test helpers: the server stand-in on this machine, the main looper, started screens. */
object AppTest {
    private val configJson = File("stubs/server/config.json").readText()

    val server: AppServer by lazy { AppServer.start(0).also { ApiConfig.baseUrl = it.baseUrl() } }

    /** The server with its data files' answers and nothing recorded. */
    fun freshServer(): AppServer = server.apply {
        ApiConfig.baseUrl = baseUrl(); failWith(0); failCode(0); setConfigJson(configJson); clearReceived()
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (and lets background requests finish) until [done] or the timeout. */
    fun waitFor(timeoutMillis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(); Thread.sleep(10)
        }
    }

    /** Builds the activity that the app started last, as Android would, or null. */
    fun startNext(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun popup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)
}
