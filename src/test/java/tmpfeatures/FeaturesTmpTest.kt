package tmpfeatures

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeaturesTmpTest {
    private fun config(cleaned: Set<Int> = emptySet()) {
        val types = listOf(12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26)
        val bs = types.map { t -> ConfigBean.HomeBanner().apply {
            titleBefore = "T$t"; titleAfter = "A$t"; cardTitleBefore = "C$t"; cardTitleAfter = "CA$t"; titleRandomBefore = "100-200"
            configType = if (t in cleaned) 1 else 0
        } }
        val f = ConfigBean.HomeBanner::class.java.getDeclaredField("type"); f.isAccessible = true
        bs.forEachIndexed { i, b -> f.set(b, types[i]) }
        SettingRepository.cleanConfig = ConfigBean(ArrayList(bs), arrayListOf(), ArrayList(bs), 0, 0, 0, 0, 0, 0, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    private fun run(cls: Class<out Activity>, type: Int, autoStyle: Int = 0): Activity {
        val i = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type).putExtra("autoStyle", autoStyle).putExtra("goHome", false)
        val a = Robolectric.buildActivity(cls, i).setup().get()
        a.onBackPressed()
        assertFalse(a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertTrue(a.isFinishing)
        return a
    }

    private fun success(a: Activity, again: Boolean = false): CleanSuccessActivity {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CleanSuccessActivity::class.java.name, next.component!!.className)
        assertEquals(again, next.getBooleanExtra("isAgain", !again))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val s = Robolectric.buildActivity(CleanSuccessActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return s
    }

    @Test
    fun features() {
        config()
        for ((cls, type) in listOf(CleanScanActivity::class.java to 15, GarbageCleanActivity::class.java to 12, CleanNetworkActivity::class.java to 13,
                AppTypeCleanActivity::class.java to 16, CleanMalwareActivity::class.java to 22)) {
            for (style in listOf(0, 1)) {
                val a = run(cls, type, style)
                val s = success(a)
                println("$type/$style: " + s.binding.secondaryText.text + " / " + s.binding.primaryText.text + " card=" + s.binding.cardView.binding.countText.text)
                assertEquals(1, SettingRepository.cleanConfig!!.homeBanners!!.first { it.type == type }.configType)
                s.finish(); assertFalse(s.isFinishing)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
                s.finish(); assertTrue(s.isFinishing)
                println("  after finish -> " + shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
                config()
            }
        }
    }

    @Test
    fun again() {
        config(setOf(16))
        val a = run(CleanAgainActivity::class.java, 16)
        val s = success(a, true)
        println("again: " + s.binding.secondaryText.text + " / " + s.binding.primaryText.text)
        assertEquals("您的微信很干净", s.binding.secondaryText.text.toString())
    }
}
