/*
 * Robolectric tests for the ad placements and the ad log upload, run against AppTest's local
 * AppServer. JUnit builds a new instance per test, so the server field resets the server before
 * each one. setUp empties AdsLogHelper's static state and ecpm lists and clears a private static
 * flag by reflection. In these tests a nonzero third argument to setAdSetting is what lets queued
 * records go out, and tearDown switches everything off so later tests start quiet. Reports arrive
 * as maps parsed by Gson, so numbers come back as Double.
 */
package cn.elmetro.mrqlw

import android.content.Context
import api.ApiConfig
import app.home.HomeCardRouter
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.WelcomeAdsActivity
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.umeng.analytics.MobclickAgent
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.daldero.library.ads.log.AdsLogHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Ad placements, their callbacks, the log upload. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val server = AppTest.freshServer()

    @Before
    fun setUp() {
        AdsLogHelper.stateList.clear()
        AdsLogHelper.ecpmList.clear()
        // upUserState is private, hence reflection; resetting it keeps a value left by an earlier
        // test from carrying over.
        AppUserAnalyzeHelper::class.java.getDeclaredField("upUserState").apply { isAccessible = true }.setBoolean(null, false)
    }

    @After
    fun tearDown() = AdsManager.setAdSetting(false, false, 0)

    @Test
    fun splashPlacementFailsIntoErrorStateThatIsUploadedAndCleared() {
        AdsManager.setAdSetting(true, true, 0)
        // setup() runs the page through create, start, resume and visible. After its placement
        // fails, the page is expected to finish on its own.
        val activity = Robolectric.buildActivity(WelcomeAdsActivity::class.java).setup().get()
        AppTest.waitFor { activity.isFinishing }
        // Exactly one viewAd request was made, and it carried the splash placement key.
        assertEquals("mrql_qdkp2", server.received("api/ad/viewAd").single()["key"])
        // the stand-in serves no ad: its error closes the page and leaves one ERROR with the slot's code id
        assertEquals(listOf(AdsLogHelper.ERROR to "88700002"), AdsLogHelper.stateList.map { it.status to it.logId })

        // A nonzero third argument sends the queued ERROR record. The wait also requires the state
        // list to be empty again after sending.
        AdsManager.setAdSetting(true, true, 100)
        AppTest.waitFor { server.received("api/ad/reports").isNotEmpty() && AdsLogHelper.stateList.isEmpty() }
        val sent = server.received("api/ad/reports").single()["adData"] as List<*>
        // The ERROR record goes out as status 3.0, a Gson Double, with the same logId and an empty
        // errMsg.
        assertEquals(mapOf("status" to 3.0, "logId" to "88700002", "errMsg" to ""), sent.single())

        // With settings off, a new CLICK record is not uploaded: after 400 ms there is still only
        // the one report.
        AdsManager.setAdSetting(false, false, 0)
        AdsLogHelper.addStateLog(AdsLogHelper.CLICK, "1")
        Thread.sleep(400)
        assertEquals(1, server.received("api/ad/reports").size)
    }

    @Test
    fun recordAddedDuringUploadGoesWithTheNext() {
        val inFlight = CountDownLatch(1)
        val release = CountDownLatch(1)
        val bodies = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port. The handler records each body, signals that a
        // request is in flight, then holds the response until released or until 5 s pass.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                bodies += exchange.requestBody.readBytes().decodeToString()
                inFlight.countDown()
                release.await(5, TimeUnit.SECONDS)
                // A response length of -1 means no body is sent.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            // Points the app's requests at the blocking server; the finally restores the shared
            // server's url.
            ApiConfig.baseUrl = "http://127.0.0.1:${slow.address.port}/"
            AdsLogHelper.addStateLog(AdsLogHelper.CLICK, "1")
            AdsManager.setAdSetting(true, false, 100)
            // Waits until the upload carrying record 1 has reached the server and is being held.
            assertTrue(inFlight.await(5, TimeUnit.SECONDS))
            // Added while that upload is pending. The test passes only if some later request body
            // carries logId 2 after the release.
            AdsLogHelper.addStateLog(AdsLogHelper.CLICK, "2")
            release.countDown()
            AppTest.waitFor { bodies.any { it.contains("\"logId\":\"2\"") } }
        } finally {
            // Uploads are switched off first, then the server is stopped with no delay.
            AdsManager.setAdSetting(false, false, 0)
            slow.stop(0)
            ApiConfig.baseUrl = server.baseUrl()
        }
    }

    @Test
    fun failedPlacementRequestStillClosesResumeAd() {
        // Makes the server fail requests with status 500; the splash page must still finish.
        server.failWith(500)
        AdsManager.setAdSetting(true, true, 0)
        val activity = Robolectric.buildActivity(WelcomeAdsActivity::class.java).setup().get()
        AppTest.waitFor { activity.isFinishing }
    }

    @Test
    fun shownAdSendsItsEcpmWithLogIdAndShowState() {
        // The config's logId is log1 and its code id is code1, so the checks below show which
        // field ends up in which upload.
        val config = AdsConfigData("a", "code1", 1, "key", "log1", "feed", 1)
        // Calls AdBaseCallback's default onShow through an empty object, as a shown ad would.
        object : AdBaseCallback {}.onShow(AdsEcpmData("12.5", "code1", "feed", ""), config)
        AdsManager.setAdSetting(true, false, 100)
        AppTest.waitFor { server.received("api/ad/adInfo").isNotEmpty() && server.received("api/ad/reports").isNotEmpty() }
        // adInfo's data field is a JSON string that holds the config's logId and the ecpm value.
        val data = server.received("api/ad/adInfo").single()["data"] as String
        assertTrue(data, data.contains("\"log1\"") && data.contains("12.5"))
        // The show record is reported with status 2.0 and the code id, not the config's logId.
        assertEquals(mapOf("status" to 2.0, "logId" to "code1", "errMsg" to ""), (server.received("api/ad/reports").single()["adData"] as List<*>).single())
        // The ecpm list is empty once it has been sent.
        assertTrue(AdsLogHelper.ecpmList.isEmpty())
    }

    @Test
    fun noPlacementWhenAdsOffOrUserFlagged() {
        AdsManager.setAdSetting(false, false, 0)
        val activity = Robolectric.buildActivity(WelcomeAdsActivity::class.java).setup().get()
        // With ads off, the splash page is already finishing when setup returns.
        assertTrue(activity.isFinishing)
        assertNull(AdsViewModel().getAdsConfig("mrql_syyxcp1"))
        AdsManager.setAdSetting(true, true, 0)
        // Once the user is flagged, placements stay null even with ads on.
        AppUserAnalyzeHelper.markUpUser()
        assertNull(AdsViewModel().getAdsConfig("mrql_syyxcp1"))
        // 300 ms of looper time lets any stray request go out before the check that none did.
        AppTest.idle(300)
        assertTrue(server.received("api/ad/viewAd").isEmpty())
    }

    @Test
    @Config(shadows = [AnalyticsProbe::class])
    fun reportEventGoesThroughAnalyticsWithNewUserFlag() {
        AnalyticsProbe.events.clear()
        // With no config stored, the event goes out with an empty parameter map.
        SettingRepository.cleanConfig = null
        HomeCardRouter.reportEvent("um_a")
        // With the config from the server's data file, the same call adds isNewUser taken from
        // that config.
        SettingRepository.cleanConfig = Gson().fromJson(File("stubs/server/config.json").readText(), ConfigBean::class.java)
        HomeCardRouter.reportEvent("um_b")
        val isNewUser = SettingRepository.cleanConfig!!.isNewUser
        assertEquals(listOf("um_a" to emptyMap<String, Any>(), "um_b" to mapOf("isNewUser" to isNewUser)), AnalyticsProbe.events)
    }
}

/** Records what reaches the analytics SDK's event call. */
@Implements(MobclickAgent::class)
class AnalyticsProbe {
    companion object {
        /**
         * Static, so tests can read what the shadow recorded; each test that uses it clears it
         * first.
         */
        val events = mutableListOf<Pair<String, Map<String, Any>>>()

        @JvmStatic
        @Implementation
        fun onEventObject(context: Context, event: String, params: Map<String, Any>) {
            // toMap builds a new map, so later changes by the caller do not alter the record.
            events += event to params.toMap()
        }
    }
}
