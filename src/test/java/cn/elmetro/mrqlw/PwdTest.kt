/*
 * Covers the password tab of MainActivity: the add dialog opened from the hint text, its checks
 * for a blank name and password, the list rows, the copy and delete buttons, and persistence.
 * Entries live in SettingRepository.pwdJsonStr, which setUp empties so every run starts with only
 * the header row. A second main screen must read back what the first left.
 */
package cn.elmetro.mrqlw

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.fragment.PwdFragment
import com.daldero.library.ads.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The password tab adds, lists, copies and deletes entries, kept in SettingRepository. */
@RunWith(RobolectricTestRunner::class)
class PwdTest {
    @Before
    fun setUp() {
        AppTest.freshServer()
        AdsManager.setAdSetting(false, false, 0)
        AppTest.storeConfig("isOpenFullDialog" to 0, "isOpenMarkDialog" to 0, "isOpenAd" to 0)
        // An empty string means no entries; later assertions compare against it to prove that
        // rejected input wrote nothing.
        SettingRepository.pwdJsonStr = ""
    }

    private fun pwdTab(): PwdFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager is the password tab; idle lets the pager attach its fragment before
        // the lookup.
        main.binding.viewPager.currentItem = 1
        AppTest.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<PwdFragment>().single()
    }

    /** Opens the add dialog from the tab, fills it and taps confirm; returns whether it is still open. */
    private fun add(tab: PwdFragment, name: String, pwd: String): Boolean {
        AppTest.idle(600)
        tab.mBind.hintText.performClick()
        val dialog = AppTest.popup()!!
        dialog.findViewById<EditText>(R.id.et_input1)!!.setText(name)
        dialog.findViewById<EditText>(R.id.et_input2)!!.setText(pwd)
        dialog.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        AppTest.idle()
        // A rejected entry leaves the dialog showing (true); a saved one dismisses it (false).
        return dialog.isShowing
    }

    @Test
    fun addCopyDeleteAndKeep() {
        val tab = pwdTab()
        // Row 0 is always the header, so entries start at row 1.
        assertEquals(1, AppTest.rows(tab.mBind.rvPwdList).size) // header row only

        // A name of only spaces is refused like an empty one, and the same holds below for a
        // password of one space.
        assertTrue(add(tab, "  ", "p1"))
        assertEquals("请输入名称!", AppTest.toast())
        assertTrue(add(tab, "mail", " "))
        assertEquals("请输入密码!", AppTest.toast())
        assertEquals("", SettingRepository.pwdJsonStr)

        assertFalse(add(tab, "mail", "p1"))
        assertFalse(add(tab, "bank", "p2"))
        // Entries are stamped with the current date as yyyy-MM-dd, formatted here with the same
        // default locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var rows = AppTest.rows(tab.mBind.rvPwdList)
        assertEquals(3, rows.size)
        assertEquals(listOf("名称：mail", "密码：p1", "存入时间：$today"), AppTest.texts(rows[1]).take(3))
        assertEquals(listOf("名称：bank", "密码：p2"), AppTest.texts(rows[2]).take(2))

        // Copy puts the row's password, not its name, on the clipboard; the toast appears only
        // after idle.
        rows[2].findViewById<android.view.View>(R.id.btn_copy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("p2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        AppTest.idle()
        assertEquals("已复制到粘贴板！", AppTest.toast())

        // Deleting row 1 leaves bank as the only entry and also removes mail from the stored JSON.
        rows[1].findViewById<android.view.View>(R.id.btn_del)!!.performClick()
        rows = AppTest.rows(tab.mBind.rvPwdList)
        assertEquals(2, rows.size)
        assertEquals("名称：bank", AppTest.texts(rows[1]).first())
        assertFalse(SettingRepository.pwdJsonStr.contains("mail"))

        // a new tab (a new main screen) reads the same stored entries
        val again = AppTest.rows(pwdTab().mBind.rvPwdList)
        // drop(1) skips the header, so exactly one entry must remain.
        assertEquals(listOf(listOf("名称：bank", "密码：p2")), again.drop(1).map { AppTest.texts(it).take(2) })
    }
}
