/*
 * Checks the user tab of MainActivity: the six rows, the screen each one opens and how that screen
 * closes through its title bar, and the developer popup behind the version row. It also covers the
 * feedback form's checks and submission, and the ad switch kept in SettingRepository and reflected
 * on the home tab. setUp stores a config with ads and dialogs off and isTokenWhite on, and clears
 * the saved ad setting.
 */
package cn.elmetro.mrqlw

import android.view.View
import android.view.ViewGroup
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.AdsSettingActivity
import cn.elmetro.mrqlw.ui.activity.AppInfoActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.activity.ReportFeedBackActivity
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import cn.elmetro.mrqlw.ui.fragment.UserFragment
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.widget.WebViewActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user tab's six rows, the feedback form, the ad switch. */
@RunWith(RobolectricTestRunner::class)
class UserTest {
    private val server = AppTest.freshServer()
    /**
     * Set by userRows, so a test must call that before touching main.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AdsManager.setAdSetting(false, false, 0)
        AppTest.storeConfig("isOpenFullDialog" to 0, "isOpenMarkDialog" to 0, "isOpenAd" to 0, "isTokenWhite" to 1)
        SettingRepository.adsSetting = false
    }

    private fun userRows(): List<View> {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the pager holds the user tab.
        main.binding.viewPager.currentItem = 2
        AppTest.idle()
        return AppTest.rows(main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().mBind.recyclerView)
    }

    private fun open(row: View): android.app.Activity? {
        AppTest.idle(600)
        row.performClick()
        AppTest.idle()
        // Returns the activity the tap started, or null when none was started, which the version
        // row check relies on.
        return AppTest.startNext()
    }

    private fun back(bar: TitleBar, page: android.app.Activity) {
        // The title bar's left view acts as back; tapping it must finish the screen.
        bar.leftView.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun eachRowOpensItsScreen() {
        val rows = userRows()
        assertEquals(listOf("用户协议", "隐私政策", "意见反馈", "个性化广告推荐", "版本号 6.7.4", "关于APP"),
            rows.map { AppTest.texts(it).joinToString(" ") })
        listOf(0 to "http://www.appmaker.example/html/eula.html", 1 to "http://www.appmaker.example/html/privacy.html").forEach { (i, url) ->
            val web = open(rows[i]) as WebViewActivity
            assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
            // The title bar is taken as the first child of the content view's root layout.
            back((web.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as TitleBar, web)
        }
        (open(rows[2]) as ReportFeedBackActivity).let { back(it.binding.titleBar, it) }
        (open(rows[3]) as AdsSettingActivity).let { back(it.binding.titleBar, it) }
        (open(rows[5]) as AppInfoActivity).let { back(it.binding.titleBar, it) }

        // With isTokenWhite 1 the version row starts nothing and shows a popup with the ad
        // switches and the user id, which reads "null" when no user is stored.
        assertNull(open(rows[4]))
        val dev = AppTest.popup()!!
        assertEquals(listOf("广告开关: false", "开屏开关: true", "用户ID: ${SettingRepository.cleanUser?.user?.id}"), AppTest.texts(dev))
        dev.dismiss()
        // without the developer flag the version row does nothing
        AppTest.storeConfig("isTokenWhite" to 0)
        // The stored config is read again on the tap, so the same row behaves differently without
        // rebuilding the screen.
        open(rows[4])
        assertNull(AppTest.popup())
    }

    @Test
    fun feedbackIsCheckedThenSent() {
        val page = open(userRows()[2]) as ReportFeedBackActivity
        // The phone goes into contentInput and the description into contactInput; the received
        // form carries them as contacts and data.
        fun send(phone: String, text: String) {
            page.binding.contentInput.setText(phone)
            page.binding.contactInput.setText(text)
            AppTest.idle(600)
            page.binding.feedbackLabel.performClick()
        }
        // A ten-digit number fails the phone check before the text length is looked at.
        send("1380013800", "手机清理后仍然很卡顿")
        assertEquals("手机号码格试不正确，请重新输入!", AppTest.toast())
        send("13800138000", "很卡顿")
        // A description under seven characters is refused, and neither refusal sends a request.
        assertEquals("举报内容必须7个字以上，请完整描述诉求!", AppTest.toast())
        AppTest.idle(300)
        assertTrue(server.received("api/user/feedback").isEmpty())

        // With a 500 reply the request is sent but the page stays open.
        server.failWith(500)
        send("13800138000", "手机清理后仍然很卡顿")
        AppTest.waitFor { AppTest.idle(100); server.received("api/user/feedback").isNotEmpty() }
        AppTest.idle(300)
        assertFalse(page.isFinishing)

        server.failWith(0)
        // Clears recorded requests so single() below sees only the successful send; the form adds
        // type 1 on its own.
        server.clearReceived()
        send("13800138001", "手机清理后仍然很卡顿")
        AppTest.waitFor { AppTest.idle(100); page.isFinishing }
        assertEquals(mapOf("contacts" to "13800138001", "type" to "1", "data" to "手机清理后仍然很卡顿"),
            server.received("api/user/feedback").single())
        assertTrue(AppTest.toast()!!.startsWith("您的反馈已提交!"))
    }

    @Test
    fun adSwitchIsKeptAndHomeAdLineFollowsIt() {
        val row = userRows()[3]
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The home ad line stays hidden while adsSetting is false.
        assertEquals(View.GONE, home.mBind.tvHome11.visibility)
        var page = open(row) as AdsSettingActivity
        assertFalse(page.binding.adSwitch.isChecked)
        // Toggling saves at once: the reopened page shows the switch checked and SettingRepository
        // reads true.
        page.binding.adSwitch.performClick()
        back(page.binding.titleBar, page)
        page = open(row) as AdsSettingActivity
        assertTrue(page.binding.adSwitch.isChecked)
        assertTrue(SettingRepository.adsSetting)
        // Returning to page 0 lets the home tab update and show its ad line.
        main.binding.viewPager.currentItem = 0
        AppTest.idle()
        assertEquals(View.VISIBLE, home.mBind.tvHome11.visibility)
    }
}
