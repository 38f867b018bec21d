/*
 * Runs the launch path from WelcomeActivity. It posts device fields to getConfigNew, logs in by
 * token when the config asks, reads getAppConfig, requests splash ad slots and starts the screen
 * chosen by the config's guide and auto flags. Each test changes the server's config with
 * setConfig. nextScreen polls until an activity is started, then builds it as Android would.
 * Server failures must show a retry popup.
 */
package cn.elmetro.mrqlw

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import api.ApiConfig
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.CleanNetworkActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import java.io.File
import java.net.ServerSocket

/** Start-up loads the config from the server, applies it and opens the right screen. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val server = AppTest.freshServer()
    private lateinit var welcome: WelcomeActivity

    @Before
    fun consented() {
        // Together with the reset ad-init result and analysis flag, this puts every test on the
        // path of a returning user.
        SettingRepository.isFirstClean = false
        AdsManager.initAdsResult.value = 0L
        AppUserAnalyzeHelper.isAnalyzeStarted = false
        RuntimeEnvironment.getApplication().onCreate() // a later launch: App inits the ad SDK
    }

    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Old screens would keep observing AdsManager.initAdsResult (static) in later tests. */
    @After
    fun tearDown() { ApiConfig.baseUrl = server.baseUrl(); screens.forEach { it.destroy() } }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(cls, intent).setup().also { screens += it }.get()

    private fun launch() { welcome = start(WelcomeActivity::class.java) }

    /** Runs start-up until the next screen starts, and builds it as Android would. */
    private fun nextScreen(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each poll advances the main looper 100 ms so delayed start-up steps run; peek leaves the
        // intent for the next line to take.
        AppTest.waitFor { AppTest.idle(100); app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Keys become strings before filtering, so a missing key turns into "null" and is dropped.
     */
    private fun splashKeys() = server.received("api/ad/viewAd").map { it["key"] }.filter { "$it".startsWith("mrql_qdkp") }

    @Test
    fun defaultConfigLogsInShowsSplashAndOpensMain() {
        launch()
        assertTrue(nextScreen() is MainActivity)
        assertTrue(welcome.isFinishing)
        // The config request must carry the device fields isAppRoot, phoneMode and axisX among its
        // form keys.
        assertTrue(server.received("api/app/getConfigNew")[0].keys.containsAll(listOf("isAppRoot", "phoneMode", "axisX")))
        // isLogin 0: token login, its session id stored in the headers and sent by the config read after it
        val session = SettingRepository.cleanUser!!.sessionid
        assertNotNull(session)
        assertEquals(1, server.received("api/user/loginByUserToken").size)
        assertEquals(session, AppPreferences.getHeaderMap()["sessionid"])
        // The getAppConfig call after login must already send the stored session header, so login
        // completes before the config read.
        assertEquals(session, server.receivedHeaders("api/app/getAppConfig").last()["sessionid"])
        // isOpenSplashAd 1: slot 1 requested; the stand-in's error goes on (isOpenSplash2Ad 0: no slot 2)
        assertEquals(listOf("mrql_qdkp1"), splashKeys())
        // With the default config both ad switches end up on.
        assertTrue(AdsManager.isEnableAd() && AdsManager.isEnableSplashAd())
        assertNotNull(SettingRepository.cleanConfig)
    }

    @Test
    fun loggedInConfigNeedsNoLoginAndSecondSplashIsRequested() {
        server.setConfig("isLogin", 1)
        server.setConfig("isOpenSplash2Ad", 1)
        launch()
        assertTrue(nextScreen() is MainActivity)
        assertTrue(server.received("api/user/loginByUserToken").isEmpty())
        assertEquals(1, server.received("api/app/getAppConfig").size)
        // isOpenSplash2Ad 1 adds slot 2, requested after slot 1.
        assertEquals(listOf("mrql_qdkp1", "mrql_qdkp2"), splashKeys())
    }

    @Test
    fun guideConfigOpensWelcomeClean() {
        server.setConfig("isOpSplash", 1)
        launch()
        assertTrue(nextScreen() is WelcomeCleanActivity)
    }

    @Test
    fun autoConfigOpensCardInAutoStyle() {
        server.setConfig("isOpAuto", 1)
        server.setConfig("isOpAutoIndex", 0) // 0 means card 13
        launch()
        val screen = nextScreen()
        assertTrue(screen is CleanNetworkActivity)
        // Auto start adds autoStyle 1 to the intent; 0 is only the fallback when the extra is
        // missing.
        assertEquals(1, screen.intent.getIntExtra("autoStyle", 0))
    }

    @Test
    fun adsOffAppliesSwitchesAndSkipsSplashAndRoutes() {
        // With ads off, the main screen opens even though the guide and auto flags are set, and no
        // splash slot is requested.
        server.setConfig("isOpenAd", 0)
        server.setConfig("isOpenSplashAd", 0)
        server.setConfig("isOpAuto", 1)
        server.setConfig("isOpSplash", 1)
        launch()
        assertTrue(nextScreen() is MainActivity)
        assertFalse(AdsManager.isEnableAd() || AdsManager.isEnableSplashAd())
        assertTrue(splashKeys().isEmpty())
    }

    @Test
    fun storedCleanedBannerKeptForTwoHoursAndTextsFilled() {
        val now = System.currentTimeMillis()
        // Reads the server's config stub from the working directory and stores it as if an earlier
        // run had saved it.
        SettingRepository.cleanConfig = Gson().fromJson(File("stubs/server/config.json").readText(), ConfigBean::class.java).apply {
            homeBanners[0].apply { configType = 1; configTime = now - 60_000 } // type 12, cleaned a minute ago
            homeBanners[1].apply { configType = 1; configTime = now - 3 * 3600_000 } // type 13, three hours ago
        }
        launch()
        nextScreen()
        val banners = SettingRepository.cleanConfig!!.homeBanners
        // A banner cleaned within two hours keeps configType 1 and its time; one cleaned three
        // hours ago is reset to 0.
        assertEquals(listOf(1, 0), banners.take(2).map { it.configType })
        assertEquals(now - 60_000, banners[0].configTime)
        // Start-up fills titleBefore with a generated number followed by MB, and the card title
        // must begin with the digits of subtitleBefore.
        assertTrue(banners[0].titleBefore, Regex("发现\\d+MB垃圾").matches(banners[0].titleBefore))
        assertTrue(banners[0].cardTitleBefore.startsWith(banners[0].subtitleBefore.filter { it.isDigit() }))
    }

    private fun failurePopup(): TextView {
        AppTest.waitFor { AppTest.idle(100); AppTest.popup() != null }
        val texts = AppTest.texts(AppTest.popup()!!)
        // The popup's texts go into the failure message to show what appeared instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("网络连接失败", "请检查网络后重试！")))
        // Searches the popup window's whole view tree for the confirm button by its exact text.
        return AppTest.popup()!!.window!!.decorView.let { v -> findText(v, "确定")!! }
    }

    /**
     * Depth-first: returns the first TextView whose text equals s exactly; any other leaf gives
     * null.
     */
    private fun findText(v: android.view.View, s: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == s }
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), s) }
        else -> null
    }

    @Test
    fun serverDownShowsRetryWhichReachesNextScreenOnceItIsBack() {
        // Binding port 0 gets a free port, and closing it at once leaves nothing listening, so
        // connections are refused.
        ApiConfig.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/" // nothing listens
        launch()
        val confirm = failurePopup()
        // The server is restored before the retry tap, so the retried start-up reaches the main
        // screen.
        ApiConfig.baseUrl = server.baseUrl()
        confirm.performClick()
        assertTrue(nextScreen() is MainActivity)
    }

    @Test
    fun serverErrorPopupCancelCloses() {
        server.failCode(500)
        launch()
        // The cancel button is found from the confirm button's root view, which is the same popup.
        val cancel = findText(failurePopup().rootView, "取消")!!
        cancel.performClick()
        assertTrue(welcome.isFinishing)
    }
}
