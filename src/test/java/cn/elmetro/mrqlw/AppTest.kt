/*
 * Shared helpers for the Robolectric tests. They provide one local AppServer for the whole
 * process, reset per test, and ways to run the paused main looper and build activities the app
 * started. They also find the showing dialog and toast, read visible texts, store a config and lay
 * out list rows. Tests call freshServer first, then drive the app with idle or waitFor and
 * startNext, because started activities are not built on their own.
 */
package cn.elmetro.mrqlw

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiConfig
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.viewmodel.WelcomeVM
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.io.File
import java.time.Duration

/** Shared test helpers: the server stand-in on this machine, the main looper, started screens. */
object AppTest {
    /**
     * Read once, from a path relative to the working directory; freshServer and storeConfig both
     * start from this text.
     */
    private val configJson = File("stubs/server/config.json").readText()

    /**
     * Started on first use on a free port (0), and the app's base url is pointed at it.
     */
    val server: AppServer by lazy { AppServer.start(0).also { ApiConfig.baseUrl = it.baseUrl() } }

    /** The server with its data files' answers and nothing recorded. */
    fun freshServer(): AppServer = server.apply {
        // Resets everything a test may have changed: the base url, both failure settings back to
        // 0, the config answer and the recorded requests.
        ApiConfig.baseUrl = baseUrl(); failWith(0); failCode(0); setConfigJson(configJson); clearReceived()
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due; 0 runs only the
     * tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (and lets background requests finish) until [done] or the timeout. */
    fun waitFor(timeoutMillis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            // check throws IllegalStateException with "timed out". Because done is tested before
            // each pass, a condition that is already true returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The real sleep gives background threads time to finish requests whose results are
            // then posted to the looper.
            idle(); Thread.sleep(10)
        }
    }

    /** Builds the activity that the app started last, as Android would, or null. */
    fun startNext(): Activity? {
        // nextStartedActivity consumes the intent, so each started activity is built only once;
        // with none started the result is null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Only the most recent dialog is checked, and only while it is still showing.
     */
    fun popup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Walks the view tree depth first, keeping the non-blank texts of TextViews, buttons included,
     * that are shown on screen.
     */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Stores the server stand-in's config as the welcome flow would (numbers drawn), with [fields] replaced. */
    fun storeConfig(vararg fields: Pair<String, Any>): ConfigBean {
        val json = JsonParser.parseString(configJson).asJsonObject
        // Each pair replaces a top-level field; for example, "isOpenAd" to 0 sets isOpenAd to the
        // JSON number 0.
        fields.forEach { (k, v) -> json.add(k, Gson().toJsonTree(v)) }
        return Gson().fromJson(json, ConfigBean::class.java).also {
            // Numbers are drawn as the welcome flow would draw them, before the config is stored
            // in SettingRepository.
            WelcomeVM.fillRandomNumbers(ArrayList(it.homeBanners))
            SettingRepository.cleanConfig = it
        }
    }

    /** Lays out the list at [width] x [height] px so its rows are real views; returns the row views. */
    fun rows(list: RecyclerView, width: Int = 1080, height: Int = 4000): List<View> {
        // Exact specs give the list a fixed size in which to bind its rows. A row that was not
        // laid out has no view holder, and the !! then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, height)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    fun toast(): String? {
        // Idles first so that a toast posted to the looper has been shown.
        idle()
        fun first(v: View?): String? = when (v) {
            is TextView -> v.text?.toString()?.takeIf { it.isNotBlank() }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { first(v.getChildAt(it)) }
            else -> null
        }
        // A plain toast's text is used first; otherwise the toast's custom view is searched for
        // its first non-blank text.
        return ShadowToast.getTextOfLatestToast()?.toString() ?: first(ShadowToast.getLatestToast()?.view)
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)
}
