/*
 * Robolectric tests of the clean features opened from home cards through HomeCardRouter. setUp
 * resets the server, turns ads off, stores a config with isOpenAd 0 and builds a plain Activity to
 * launch from. run() builds the started feature screen, checks that back is ignored, advances 12 s
 * of looper time and checks the result. The screen must finish with exactly one intent to
 * CleanSuccessActivity carrying type, autoStyle and goHome. Other tests cover the clean-again
 * path, an empty size range and the result page's own finish rules.
 */
package cn.elmetro.mrqlw

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.home.HomeCardRouter
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.CleanAgainActivity
import cn.elmetro.mrqlw.ui.activity.CleanSuccessActivity
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.daldero.library.ads.log.AdsLogHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every clean feature opened from its card runs and ends on the result page. */
@RunWith(RobolectricTestRunner::class)
class FeaturesTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AppTest.freshServer()
        AdsManager.setAdSetting(false, false, 0)
        // Clears the private static upUserState so a value left by an earlier test does not carry
        // over.
        AppUserAnalyzeHelper::class.java.getDeclaredField("upUserState").apply { isAccessible = true }.setBoolean(null, false)
        // Set to true here so resultPageFinishRules can see it turned off.
        SettingRepository.isEnableAuto = true
        AppTest.storeConfig("isOpenAd" to 0)
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the card is tapped on
    }

    @After
    fun tearDown() = AdsManager.setAdSetting(false, false, 0)

    /**
     * Returns the first banner of that type, and throws NoSuchElementException if the config has
     * none.
     */
    private fun banner(type: Int) = SettingRepository.cleanConfig!!.homeBanners.first { it.type == type }

    /** Opens [type]'s card, checks back is ignored, runs it past its duration; returns the one result intent. */
    private fun run(type: Int, autoStyle: Int = 0, goHome: Boolean = false): Intent {
        // Cleared so that the autoStyle 1 wait only sees an ERROR from this run.
        AdsLogHelper.stateList.clear()
        HomeCardRouter.openHomeCard(type, autoStyle, goHome)
        // Consumes the intent that the card started.
        val intent = app.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // Only create runs at first, so the back check and the progress happen before the screen
        // is started.
        val feature = c.create().get()
        // Back is ignored while the feature runs.
        feature.onBackPressed()
        assertFalse(feature.isFinishing)
        AppTest.idle(12_000) // the progress runs to its end
        // the garbage size is drawn at its own size in the view's visible colour
        (feature as? GarbageCleanActivity)?.binding?.sizeText?.let { v -> val t = v.text as Spanned; assertTrue(t.getSpans(0, 4, AbsoluteSizeSpan::class.java).single().size > 0 && t.getSpans(0, 4, ForegroundColorSpan::class.java).isEmpty() && Color.alpha(v.currentTextColor) > 0) }
        // auto style 1: the ad config, observed once started, is fetched and the stand-in's ad fails after the progress
        c.start().postCreate(null).resume().visible()
        // Only auto style 1 waits for the failing ad; style 0 goes straight to the checks.
        if (autoStyle == 1) AppTest.waitFor { AdsLogHelper.stateList.any { it.status == AdsLogHelper.ERROR } }
        assertTrue(feature.isFinishing)
        val result = app.nextStartedActivity
        // Nothing else was started, so the result page is the only intent.
        assertNull(app.peekNextStartedActivity())
        assertEquals(CleanSuccessActivity::class.java.name, result.component!!.className)
        // type, autoStyle and goHome must reach the result page unchanged.
        assertEquals(listOf(type, autoStyle, goHome), with(result) { listOf(getIntExtra("type", 0), getIntExtra("autoStyle", 0), getBooleanExtra("goHome", false)) })
        return result
    }

    private fun success(intent: Intent) = Robolectric.buildActivity(CleanSuccessActivity::class.java, intent).setup().get()

    @Test
    fun eachFeatureThroughItsFailingAutoAdEndsOnOneResultAndMarksItsBannerCleaned() {
        // Placements are on, so each run's auto style 1 requests an ad, which then fails.
        AdsManager.setAdSetting(true, false, 0)
        // Each regex is matched against the result page's joined texts. 9\d% accepts 90 to 99%,
        // and 1\d(\.\d)?% accepts 10 to 19% with an optional single decimal, so 12.5% passes.
        mapOf(12 to "垃圾清理成功 成功清理掉9\\d%的垃圾", 13 to "手机加速完成 本次加速提升了1\\d(\\.\\d)?%的手机性能",
            15 to "病毒查杀完成 暂未发现病毒软件", 17 to "手机已降温 灭屏静止90秒效果更佳", 22 to "检测完成 暂未发现恶意软件").forEach { (type, texts) ->
            val intent = run(type, 1)
            // The extra is read with a default of true, so false here means it was set to false.
            assertFalse(intent.getBooleanExtra("isAgain", true))
            // The banner is not yet marked as cleaned when the feature ends; showing the result
            // page marks it.
            assertEquals(0, banner(type).configType)
            val before = System.currentTimeMillis()
            val shown = AppTest.texts(success(intent)).joinToString(" ")
            assertTrue(shown, Regex(texts).containsMatchIn(shown))
            assertEquals(1, banner(type).configType)
            // configTime is stamped no earlier than when the result page was built.
            assertTrue(banner(type).configTime >= before)
        }
    }

    @Test
    fun cleanedCardGoesThroughCleanAgainToTheAgainTexts() {
        // With banner 16 already marked as cleaned (configType 1), its card opens
        // CleanAgainActivity instead of the feature.
        SettingRepository.cleanConfig = SettingRepository.cleanConfig!!.apply { homeBanners.first { it.type == 16 }.configType = 1 }
        HomeCardRouter.openHomeCard(16)
        assertEquals(CleanAgainActivity::class.java.name, app.peekNextStartedActivity().component!!.className)
        AppTest.startNext()
        // 4 s of looper time lets the clean-again screen run and start the result page.
        AppTest.idle(4000)
        val result = app.nextStartedActivity
        // The result is flagged isAgain, and the page shows the texts for a repeat clean.
        assertTrue(result.getBooleanExtra("isAgain", false))
        assertTrue(AppTest.texts(success(result)).containsAll(listOf("您的微信很干净", "暂未发现微信垃圾")))
    }

    @Test
    fun emptySizeRangeClosesGarbageCleanWithoutResult() {
        SettingRepository.cleanConfig = SettingRepository.cleanConfig!!.apply {
            // titleRandomBefore is private, so reflection sets it to an empty string on the type
            // 12 banner.
            ConfigBean.HomeBanner::class.java.getDeclaredField("titleRandomBefore").apply { isAccessible = true }.set(homeBanners.first { it.type == 12 }, "")
        }
        HomeCardRouter.openHomeCard(12)
        // The garbage clean screen is already finishing when setup returns.
        assertTrue(AppTest.startNext()!!.isFinishing)
        AppTest.idle(12_000)
        // Even after its normal 12 s nothing has been started, so no result page follows.
        assertNull(app.peekNextStartedActivity())
    }

    /** The result page ignores its first 3 s; then auto style 1 turns auto off and opens the guide, guide style 2 goes home. */
    @Test
    fun resultPageFinishRules() {
        // the intents the feature screens start (as run() checks): type, autoStyle, goHome, isAgain
        fun result(type: Int, autoStyle: Int, goHome: Boolean) = Intent(RuntimeEnvironment.getApplication(), CleanSuccessActivity::class.java)
            .putExtra("type", type).putExtra("autoStyle", autoStyle).putExtra("goHome", goHome).putExtra("isAgain", false)
        // One page uses auto style 1, and the other uses guide style 2 with goHome true.
        val (auto, guide) = success(result(13, 1, false)) to success(result(15, 2, true))
        auto.binding.btnConfirm.performClick()
        guide.onBackPressed()
        assertFalse(auto.isFinishing || guide.isFinishing) // the first 3 s are ignored
        // Real time passes beyond 3 s before the taps are tried again.
        Thread.sleep(3100)
        AppTest.idle(600) // past the repeated-tap interval
        auto.binding.btnConfirm.performClick()
        assertTrue(auto.isFinishing)
        // Auto style 1 switches auto off and opens the guide screen.
        assertFalse(SettingRepository.isEnableAuto)
        assertEquals(WelcomeCleanActivity::class.java.name, app.nextStartedActivity.component!!.className)
        guide.binding.btnConfirm.performClick()
        assertTrue(guide.isFinishing)
        // Guide style 2 with goHome opens MainActivity.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
