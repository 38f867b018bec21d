/*
 * Checks the home tab of MainActivity against the config stored by AppTest. Each text view and
 * list row must show the title, card title or button text of the banner whose type belongs to that
 * slot. Tapping a slot must start the matching feature activity with that type in its "type"
 * extra. setUp turns ads and the full-screen and mark dialogs off so no popup covers the page. The
 * second test posts a clean-success event on LiveEventBus to check the cleaned look.
 */
package cn.elmetro.mrqlw

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import cn.elmetro.mrqlw.ui.activity.CleanMalwareActivity
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import com.blankj.utilcode.util.ColorUtils
import com.daldero.library.ads.AdsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab shows the config's sections and cards, opens their features, follows a clean. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Config as stored in setUp; tests look banners up by type and may change them before storing
     * them back.
     */
    private lateinit var config: ConfigBean

    @Before
    fun setUp() {
        AppTest.freshServer()
        AdsManager.setAdSetting(false, false, 0)
        config = AppTest.storeConfig("isOpenFullDialog" to 0, "isOpenMarkDialog" to 0, "isOpenAd" to 0)
    }

    /**
     * first throws when no banner has that type, which fails the test instead of comparing against
     * null.
     */
    private fun banner(type: Int) = config.homeBanners.first { it.type == type }
    private fun TextView.str() = text.toString()
    /**
     * Exactly one HomeFragment must be attached; single fails on zero or several.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Taps [view] and returns the feature screen's class and the "type" it was given. */
    private fun open(view: View): Pair<String, Int> {
        AppTest.idle(600)
        view.performClick()
        // The !! fails the test when the tap started nothing; -1 marks an intent without a type
        // extra.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        return intent.component!!.className to intent.getIntExtra("type", -1)
    }

    @Test
    fun sectionsAndCardsShowConfigAndOpenTheirFeature() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = home(controller.get())
        with(home.mBind) {
            // Each section type pairs with its views in the order title, card title, button; take
            // trims the expected list for two-view sections.
            val sections = listOf(21 to listOf(tvHome1, tvHome10), 23 to listOf(tvHome12, tvHome2),
                22 to listOf(tvHome3, tvHome4, tvHome5), 13 to listOf(tvHome6, tvHome7), 15 to listOf(tvHome8, tvHome9))
            sections.forEach { (type, views) ->
                val b = banner(type)
                assertEquals(listOf(b.titleBefore, b.cardTitleBefore, b.btnBefore).take(views.size), views.map { it.str() })
            }
            // Before any clean, the type-22 section shows its before texts and a button filled
            // with color_FF3C3C, the opposite of the state checked in the other test.
            assertEquals(listOf("检测恶意软件", "隐私安全待检测", "立即检测"), listOf(tvHome3.str(), tvHome4.str(), tvHome5.str()))
            assertEquals(ColorUtils.getColor(R.color.color_FF3C3C), (tvHome5.background as GradientDrawable).color!!.defaultColor)

            val grid = AppTest.rows(rvMiddle)
            // Grid rows follow the type order 12, 17, 20, 16, 18, 19. The two badge texts are
            // filtered out before comparing title and card title, and of the first badge only row
            // 0 (type 12) carries one.
            assertEquals(listOf(12, 17, 20, 16, 18, 19).map { listOf(banner(it).title, banner(it).cardTitleBefore) },
                grid.map { row -> AppTest.texts(row).filter { it != "垃圾多" && it != "温度高" } })
            assertEquals(listOf("垃圾多"), AppTest.texts(grid[0]).filter { it == "垃圾多" })
            val list = AppTest.rows(rvTop)
            // The top list shows types 24, 25, 26, each with all three of its texts.
            assertEquals(listOf(24, 25, 26).map { banner(it).run { listOf(title, cardTitleBefore, btnBefore) } },
                list.map { AppTest.texts(it) })

            // relativeLayout3 is the type-22 section, grid row 0 is type 12 and list row 1 is type
            // 25.
            assertEquals(CleanMalwareActivity::class.java.name to 22, open(relativeLayout3))
            assertEquals(GarbageCleanActivity::class.java.name to 12, open(grid[0]))
            assertEquals(AppTypeCleanActivity::class.java.name to 25, open(list[1]))
        }
        // back from the feature, the main screen shows its hint popup
        controller.pause().resume()
        assertNotNull(AppTest.popup())
    }

    @Test
    fun successfulCleanShowsAfterTextsAndOutlinedButton() {
        val home = home(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Marks types 22 and 12 as cleaned (configType 1) and stores the config before the event,
        // so the state read on the event says cleaned.
        config.homeBanners.filter { it.type == 22 || it.type == 12 }.forEach { it.configType = 1 }
        SettingRepository.cleanConfig = config
        // Posting 22 on clean_type_success makes the home page redraw; idle runs the posted
        // update.
        LiveEventBus.get<Int>("clean_type_success").post(22)
        AppTest.idle()
        with(home.mBind) {
            assertEquals(listOf("检测完成", "已检测", "重新检测"), listOf(tvHome3.str(), tvHome4.str(), tvHome5.str()))
            // After a clean the button becomes an outline: text in color_FF8994A9 on a white fill,
            // instead of the red fill.
            assertEquals(ColorUtils.getColor(R.color.color_FF8994A9), tvHome5.currentTextColor)
            assertEquals(ColorUtils.getColor(R.color.white), (tvHome5.background as GradientDrawable).color!!.defaultColor)
            // the grid card of the other cleaned type shows its After texts, without its badge
            assertEquals(listOf("手机已经非常干净", "垃圾已清理"), AppTest.texts(AppTest.rows(rvMiddle)[0]))
        }
    }
}
