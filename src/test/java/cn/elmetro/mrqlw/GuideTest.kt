/*
 * Robolectric tests of WelcomeCleanActivity, the start-up guide. setUp stores the server's config
 * twice: once to read its banners, then with cleanBanner set to the banners of types 12, 16 and 13
 * in that order. The guide therefore lists exactly three rows. Tapping a row starts that feature
 * with autoStyle 2 and removes the row, and the last tap also passes goHome and closes the guide.
 * AnalyticsProbe records the click events, and ads are on so that coming back to the guide
 * requests a placement.
 */
package cn.elmetro.mrqlw

import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.CleanNetworkActivity
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeCleanActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The start-up guide (WelcomeCleanActivity) lists the config's clean banners and opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsProbe::class])
class GuideTest {
    private val server = AppTest.freshServer()
    private lateinit var config: ConfigBean
    private lateinit var controller: ActivityController<WelcomeCleanActivity>
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AnalyticsProbe.events.clear()
        // Clears the private static upUserState so a value left by an earlier test does not carry
        // over.
        AppUserAnalyzeHelper::class.java.getDeclaredField("upUserState").apply { isAccessible = true }.setBoolean(null, false)
        AdsManager.setAdSetting(true, false, 0)
        // Set to true so the test can see the guide clear it once shown.
        SettingRepository.isEnableSplash = true
        val clean = AppTest.storeConfig().homeBanners
        // Each banner is picked by type from the first stored config's list, keeping the order 12,
        // 16, 13.
        config = AppTest.storeConfig("cleanBanner" to listOf(12, 16, 13).map { t -> clean.first { it.type == t } })
        controller = Robolectric.buildActivity(WelcomeCleanActivity::class.java).setup()
    }

    @After
    fun tearDown() { AdsManager.setAdSetting(false, false, 0); controller.destroy() }

    private val guide get() = controller.get()
    private fun rows() = AppTest.rows(guide.binding.recyclerView)
    private fun count() = guide.binding.statusText.text.toString()

    /** Taps row [i]; returns the started screen's class, its type, autoStyle and goHome. */
    private fun tap(i: Int): List<Any> {
        // Rows are laid out afresh on each call, so the list reflects earlier removals.
        rows()[i].performClick()
        val intent = app.nextStartedActivity
        // The -1 defaults make a missing type or autoStyle show up in the comparison.
        return listOf(intent.component!!.className, intent.getIntExtra("type", -1), intent.getIntExtra("autoStyle", -1), intent.getBooleanExtra("goHome", false))
    }

    @Test
    fun guideListsItsBannersAndTapOpensFeatureAndRemovesRow() {
        assertFalse(SettingRepository.isEnableSplash) // shown once
        val banners = config.homeBanners
        val rows = rows()
        // One row per cleanBanner entry.
        assertEquals(3, rows.size)
        // A row's texts are the banner's before-title, subtitle and button text, in view order.
        assertEquals(banners[0].run { listOf(titleBefore, subtitleBefore, btnBefore) }, AppTest.texts(rows[0]))
        assertEquals("5项", count())

        assertEquals(listOf(GarbageCleanActivity::class.java.name, 12, 2, false), tap(0))
        assertTrue(AnalyticsProbe.events.any { it.first == "um_event_clean_splash_click12" })
        // The tapped row is removed at once.
        assertEquals(2, rows().size)
        // The count label is read again after a second of looper time.
        AppTest.idle(1000)
        assertEquals("2项", count())
        // The tapped row was not the last, so the guide stays open.
        assertFalse(guide.isFinishing)
        // coming back from the feature requests the back placement's ad
        controller.pause().resume()
        // Waits for at least two viewAd requests; the keys arrive in order, and the second one
        // comes after the resume.
        AppTest.waitFor { server.received("api/ad/viewAd").size >= 2 }
        assertEquals(listOf("mrql_tjydcp1", "mrql_tjydcp2"), server.received("api/ad/viewAd").map { it["key"] })
    }

    @Test
    fun lastItemGoesHomeThroughFeatureAndClosesWithoutMain() {
        tap(0)
        // Two taps remove types 12 and 16; the third opens the last row left, type 13.
        tap(0)
        assertEquals(listOf(CleanNetworkActivity::class.java.name, 13, 2, true), tap(0))
        assertTrue(guide.isFinishing)
        // The guide closes without starting MainActivity; only the feature was started.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun titleBarBackOpensMain() {
        // The title bar's left view closes the guide and opens MainActivity.
        guide.binding.titleBar.leftView.performClick()
        assertTrue(guide.isFinishing)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
