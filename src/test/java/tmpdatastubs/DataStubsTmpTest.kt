package tmpdatastubs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.bean.UserBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.mmkv.MMKVLiveData
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStubsTmpTest {
    @Test
    fun repo() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertTrue(SettingRepository.isFirstClean)
        SettingRepository.isFirstClean = false
        assertFalse(SettingRepository.isFirstClean)
        SettingRepository.pwdJsonStr = "[1]"
        assertEquals("[1]", SettingRepository.pwdJsonStr)
        assertNull(SettingRepository.cleanConfig)
        val b = ConfigBean.HomeBanner().apply { titleBefore = "T"; configType = 1; titleAfter = "A" }
        val c = ConfigBean(arrayListOf(b), arrayListOf(), arrayListOf(b), 1, 0, 0, 0, 0, 0, 5L, 6L, 0, 13, 0, 0, 0, 0, 0, 0)
        SettingRepository.cleanConfig = c
        SettingRepository.cleanUser = UserBean("sid")
        val back = SettingRepository.cleanConfig!!
        assertEquals(1, back.adSwitch); assertEquals(6L, back.tabAdInterval); assertEquals("A", back.homeBanners[0].title)
        assertEquals("sid", SettingRepository.cleanUser!!.sessionid)
        assertEquals("A", SettingRepository.instance.findHomeBanner(0)!!.title)
        val ld = MMKVLiveData(); ld.value = 1; assertEquals(1, ld.value)
    }

    @Test
    fun brv() {
        val ctx = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(ctx)
        val clicks = ArrayList<Int>()
        rv.linear().divider { setDivider(2, false); setDrawable(ColorDrawable(Color.RED)) }.setup {
            addType<String>(android.R.layout.simple_list_item_1)
            onClick(android.R.id.text1) { clicks.add(it); notifyItemChanged(bindingAdapterPosition) }
            onBind { (itemView as TextView).text = getModelOrNull<String>() ?: "x" }
        }
        (rv.bindingAdapter.headers as MutableList<Any?>).add(0, "H")
        rv.bindingAdapter.models = mutableListOf("a", "b")
        assertEquals(3, rv.bindingAdapter.itemCount)
        val parent = FrameLayout(ctx)
        val h = rv.bindingAdapter.onCreateViewHolder(parent, rv.bindingAdapter.getItemViewType(1))
        rv.bindingAdapter.onBindViewHolder(h, 1)
        assertEquals("a", (h.itemView as TextView).text)
        h.itemView.performClick()
        assertEquals(listOf(android.R.id.text1), clicks)
    }
}
