/*
 * Drives MainActivity through its tab bar, first-launch popup, mark overlay, pager adapter and
 * font-scale handling. It also covers the back-press hint and exit, and the ad shown on return
 * from a long background stay. State that outlives a test is static, so setUp and tearDown reset
 * the analytics probe, the user-analysis flag, the ad switches and utilcode's lifecycle tracker.
 * Every built controller is kept in screens so tearDown can destroy it. main() stores a config
 * with ads and dialogs off, plus any overriding fields, before building the activity; exits are
 * caught by a temporary SecurityManager.
 */
package cn.elmetro.mrqlw

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import cn.elmetro.mrqlw.adapter.CleanFragmentAdapter
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.DialogFirstFullPopupBinding
import cn.elmetro.mrqlw.databinding.DialogMainHintPopupBinding
import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.WelcomeAdsActivity
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.lxj.xpopup.core.BasePopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import java.security.Permission

/** The main screen's tabs, first popup, back hint and exit, and the resume ad. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsProbe::class])
class MainTest {
    private val server = AppTest.freshServer()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Every controller built here is destroyed in tearDown so no activity lingers into the next
     * test.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /** utilcode's lifecycle tracker is static: drop other tests' foreground count and listeners. */
    private fun resetAppStatus() {
        // Reaches the singleton through its static INSTANCE field by reflection. It zeroes the
        // foreground count, marks it not in background and clears listeners, so no earlier
        // activity counts as foreground.
        val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        impl.javaClass.getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(impl, 0)
        impl.javaClass.getDeclaredField("mIsBackground").apply { isAccessible = true }.setBoolean(impl, false)
        (impl.javaClass.getDeclaredField("mStatusListeners").apply { isAccessible = true }.get(impl) as MutableList<*>).clear()
    }

    @Before
    fun setUp() {
        AnalyticsProbe.events.clear()
        // upUserState is a static flag read through reflection; clearing it keeps one test's
        // reporting state out of the next.
        AppUserAnalyzeHelper::class.java.getDeclaredField("upUserState").apply { isAccessible = true }.setBoolean(null, false)
        AdsManager.setAdSetting(false, false, 0)
        resetAppStatus()
    }

    @After
    fun tearDown() { AdsManager.setAdSetting(false, false, 0); screens.forEach { it.destroy() }; resetAppStatus() }

    private fun main(vararg fields: Pair<String, Any>): MainActivity {
        // The caller's fields come after the defaults, so a pair such as "isOpenAd" to 1 replaces
        // the default 0.
        AppTest.storeConfig("isOpenFullDialog" to 0, "isOpenMarkDialog" to 0, "isOpenAd" to 0, *fields)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
    }

    /**
     * The popup is a dialog whose content root holds a BasePopupView; popupImplView is the
     * inflated layout the binding classes bind to. It fails with a null error when no popup is
     * showing.
     */
    private fun popupView() = (AppTest.popup()!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as BasePopupView).popupImplView

    /**
     * -1 means the started intent had no type extra; it throws when nothing was started.
     */
    private fun started() = app.nextStartedActivity.let { it.component!!.className to it.getIntExtra("type", -1) }

    /** Runs [block] with System.exit turned into a SecurityException; true if it tried to exit. */
    private fun triesToExit(block: () -> Unit): Boolean {
        // checkPermission is left empty so everything else stays allowed, including clearing the
        // manager afterwards; only exit is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // finally always removes the manager, even when the block throws something other than
        // SecurityException, which then propagates.
        return try { block(); false } catch (e: SecurityException) { true } finally { System.setSecurityManager(null) }
    }

    @Test
    fun tabClicksSelectPagesReportAndSecondChangeRequestsTabAd() {
        AdsManager.setAdSetting(true, false, 0)
        val main = main("isOpenAd" to 1)
        val items = main.binding.navigationView.getChildAt(0) as ViewGroup
        // The order 1, 2, 0 makes three page changes, and each must leave its own event as the
        // last one the probe recorded.
        listOf(1 to "um_event_home_pwd", 2 to "um_event_home_user", 0 to "um_event_home_click").forEach { (i, event) ->
            items.getChildAt(i).performClick()
            AppTest.idle()
            assertEquals(i, main.binding.viewPager.currentItem)
            assertEquals(event, AnalyticsProbe.events.last().first)
        }
        // the first change only arms the interval; the second requests the tab ad, the third is within it
        AppTest.waitFor { server.received("api/ad/viewAd").any { it["key"] == "mrql_tabcp1" } }
        // Waits a further 300 ms so any extra tab ad request would be recorded before counting
        // exactly one.
        AppTest.idle(300)
        assertEquals(1, server.received("api/ad/viewAd").count { it["key"] == "mrql_tabcp1" })
    }

    @Test
    fun firstPopupShowsLastUncleanedOfItsTypesAndConfirmOpensIt() {
        val config: ConfigBean = AppTest.storeConfig()
        config.homeBanners.first { it.type == 13 }.configType = 1 // cleaned: 19 is the last still to clean
        SettingRepository.cleanConfig = config
        // Built without main(), so the full-screen popup setting is not turned off and the popup
        // shows on setup.
        Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }
        val popup = DialogFirstFullPopupBinding.bind(popupView())
        assertEquals(config.topBanners.first { it.type == 19 }.btnText, popup.buttonText.text.toString())
        // Tapping the popup content both dismisses it and starts the feature with type 19.
        popup.contentLayout.performClick()
        assertNull(AppTest.popup())
        assertEquals(AppTypeCleanActivity::class.java.name to 19, started())
    }

    @Test
    fun markTipWithoutTopPopupShowsOverlayOnHomePage() {
        // Only the mark dialog is on; showing the overlay on the home page clears
        // isEnableMainMark.
        val main = main("isOpenMarkDialog" to 1)
        AppTest.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(main.binding.rootLayout.isShown && home.mBind.relativeLayout6.isShown)
        assertFalse(SettingRepository.isEnableMainMark)
    }

    @Test
    fun pagerGetsFreshPageAndListKeepsTheShownOne() {
        val main = main()
        val adapter = main.binding.viewPager.adapter as CleanFragmentAdapter
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertSame(home, adapter.fragments[0])
        // createFragment returns a new instance and replaces the list entry, so fragments[0] holds
        // what the pager last created, not the first page shown.
        val again = adapter.createFragment(0)
        assertNotSame(home, again)
        assertSame(again, adapter.fragments[0])
    }

    @Test
    fun largeSystemFontScaleIsResetForScreensOnly() {
        // Font scale 2 is set on the global configuration. The activity's resources must scale sp
        // like dp (factor 1), while the application's configuration keeps 2.
        RuntimeEnvironment.setFontScale(2f)
        val metrics = main().resources.displayMetrics
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, metrics))
        assertEquals(2f, RuntimeEnvironment.getApplication().resources.configuration.fontScale)
    }

    @Test
    fun backHintCloseThenBackWithinTwoSecondsExits() {
        val main = main()
        // The first back press shows the hint popup, titled with the type-25 top banner's title.
        main.onBackPressed()
        val hint = DialogMainHintPopupBinding.bind(popupView())
        assertEquals(AppTest.storeConfig().topBanners.first { it.type == 25 }.title, hint.titleText.text.toString())
        // Cancel closes the hint and toasts the press-again text. A second back press then
        // finishes the activity and calls System.exit, which triesToExit catches.
        hint.btnCancel.performClick()
        assertNull(AppTest.popup())
        assertEquals("再按一次" + main.getString(R.string.app_name), AppTest.toast())
        assertTrue(triesToExit { main.onBackPressed() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun backHintConfirmOpensFeatureAndNextBackAsksAgain() {
        val main = main()
        main.onBackPressed()
        // Confirm opens the type-25 feature, and the next back press shows the hint again rather
        // than exiting.
        DialogMainHintPopupBinding.bind(popupView()).containerLayout.performClick()
        assertEquals(AppTypeCleanActivity::class.java.name to 25, started())
        assertFalse(triesToExit { main.onBackPressed() })
        assertTrue(AppTest.popup() != null && !main.isFinishing)
    }

    @Test
    fun longBackgroundStayOpensResumeAdWhichClosesOnAdError() {
        // Ads and splash ads are on. The config is stored before setup so onCreate reads
        // isOpenBackgroundAdsTime 300, which the 350 ms sleep below exceeds and the quick
        // pause-resume does not.
        AdsManager.setAdSetting(true, true, 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }
        AppTest.storeConfig("isOpenFullDialog" to 0, "isOpenMarkDialog" to 0, "isOpenBackgroundAdsTime" to 300)
        main.setup()
        // Drops activities started during setup, so the check below sees only what returning to
        // the screen starts.
        app.clearNextStartedActivities()
        main.pause().stop().restart().resume() // a short stay
        assertNull(app.nextStartedActivity)
        main.pause().stop()
        Thread.sleep(350)
        main.restart().resume()
        val ad = AppTest.startNext()!!
        assertTrue(ad is WelcomeAdsActivity)
        // The ad screen finishes by itself after its ad error. waitFor polls until then, and the
        // server must have seen the mrql_qdkp2 slot.
        AppTest.waitFor { ad.isFinishing }
        assertTrue(server.received("api/ad/viewAd").any { it["key"] == "mrql_qdkp2" })
    }
}
