/*
 * Robolectric tests of the first-launch privacy dialog on WelcomeActivity. Until the user
 * confirms, no config request is made and no next screen starts. Confirming stores consent and
 * start-up runs on to MainActivity. A first cancel shows a second prompt, and a second cancel
 * closes the app. Static ad and analytics start state is reset before each test.
 */
package cn.elmetro.mrqlw

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The privacy consent on first launch. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val server = AppTest.freshServer()

    @Before
    fun reset() {
        AdsManager.initAdsResult.value = 0L // ad SDK not initialised in this process yet
        // Clears the static analytics start flag so a start made by an earlier test does not carry
        // over.
        AppUserAnalyzeHelper.isAnalyzeStarted = false
    }

    private var welcome: ActivityController<WelcomeActivity>? = null

    /** An old screen would keep observing AdsManager.initAdsResult (static) in later tests. */
    @After
    fun tearDown() { welcome?.destroy() }

    /**
     * Kept in welcome so tearDown can destroy it; idling afterwards lets the dialog appear.
     */
    private fun launch(): WelcomeActivity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().also { welcome = it }.get().also { AppTest.idle() }

    /**
     * The view must exist in the dialog (the !! throws otherwise), and the idle runs what the
     * click posted.
     */
    private fun Dialog.tap(id: Int) = window!!.decorView.findViewById<View>(id)!!.performClick().also { AppTest.idle() }

    /** Runs start-up (2 s of sampling, then the config requests) until the next screen starts. */
    private fun nextScreen(): Class<*> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each check advances the looper by 100 ms, giving the sampling and the requests looper
        // time. peek leaves the intent in place for the read below.
        AppTest.waitFor { AppTest.idle(100); app.peekNextStartedActivity() != null }
        return Class.forName(app.nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRunShowsDialogAndWaitsThenConfirmStoresConsentAndStartsUp() {
        val activity = launch()
        val dialog = AppTest.popup()!!
        val texts = AppTest.texts(dialog).joinToString("\n")
        // The dialog must show the welcome line with the app name, both agreement titles and the
        // confirm label.
        assertTrue(texts, texts.contains("欢迎使用" + activity.getString(R.string.app_name)))
        assertTrue(texts, texts.contains("《用户协议》") && texts.contains("《隐私政策》") && texts.contains("同意并继续"))
        // Five seconds of looper time is more than the sampling takes, yet without consent nothing
        // is requested or started.
        AppTest.idle(5000)
        assertTrue(server.received("api/app/getConfigNew").isEmpty()) // waits for consent
        assertNull(shadowOf(activity).peekNextStartedActivity())

        dialog.tap(R.id.btn_confirm)
        assertFalse(dialog.isShowing)
        // Confirming clears the first-run flag.
        assertFalse(SettingRepository.isFirstClean)
        assertEquals(MainActivity::class.java, nextScreen()) // ad SDK init result arrived, config loaded
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        launch()
        val text = AppTest.popup()!!.window!!.decorView.findViewById<TextView>(R.id.tv_welcome_text)!!.text as Spanned
        // Each clickable span is clicked in text order, and the url extra of the page it opens is
        // collected; the user agreement must come before the privacy policy.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(View(RuntimeEnvironment.getApplication()))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url")
        }
        assertEquals(listOf("http://www.appmaker.example/html/eula.html", "http://www.appmaker.example/html/privacy.html"), urls)
    }

    @Test
    fun cancelAsksAgainWhereContinueConsents() {
        launch()
        // A first cancel shows a second prompt instead of leaving, and the first-run flag stays
        // set until consent.
        AppTest.popup()!!.tap(R.id.btn_cancel)
        val again = AppTest.popup()!!
        assertTrue(AppTest.texts(again).contains("温馨提示"))
        assertTrue(SettingRepository.isFirstClean)
        again.tap(R.id.btn_confirm)
        assertFalse(SettingRepository.isFirstClean)
        assertEquals(MainActivity::class.java, nextScreen())
    }

    @Test
    fun cancelTwiceLeavesTheApp() {
        val activity = launch()
        AppTest.popup()!!.tap(R.id.btn_cancel)
        AppTest.popup()!!.tap(R.id.btn_cancel)
        // The second cancel finishes the welcome screen with consent still missing, and no config
        // request follows.
        assertTrue(activity.isFinishing)
        assertTrue(SettingRepository.isFirstClean)
        AppTest.idle(5000)
        assertTrue(server.received("api/app/getConfigNew").isEmpty())
    }
}
