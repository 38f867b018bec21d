package tmpuistubs

import android.os.Looper
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.elmetro.mrqlw.ui.activity.AppInfoActivity
import cn.elmetro.mrqlw.ui.activity.WebHtmlActivity
import com.lxj.xpopup.impl.ConfirmPopupView
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import popup.PopupConfig
import status.LoadStatus

@RunWith(RobolectricTestRunner::class)
class UiStubsTmpTest {
    @Test
    fun activityPopupDsl() {
        val a = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        println("TITLE=" + a.binding.titleBar.getTitle() + " vm=" + a.viewModel)
        var confirmed = 0
        val p = ConfirmPopupView(a)
        p.title = "网络连接失败"; p.content = "请检查网络后重试！"
        p.confirmListener = com.lxj.xpopup.interfaces.OnConfirmListener { confirmed++ }
        p.popupInfo = PopupConfig().apply { isDismissOnBackPressed = false; isDismissOnTouchOutside = false }
        p.show()
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        val buttons = (p.popupImplView as LinearLayout).getChildAt(3) as LinearLayout
        buttons.getChildAt(1).performClick()
        assertEquals(1, confirmed)
        assertFalse(d.isShowing)
        var clicks = 0
        a.binding.titleBar.leftView.clickNoRepeat { clicks++ }
        a.binding.titleBar.leftView.performClick(); a.binding.titleBar.leftView.performClick()
        assertEquals(1, clicks)
        val vm = a.viewModel as BaseViewModel
        var failure: LoadStatus? = null
        vm.loadFailure.observeForever(Observer { failure = it })
        val live = vm.rxHttpRequestCallBack<String> { requestCode = "x"; onRequest = { throw java.io.IOException("boom") } }
        shadowOf(Looper.getMainLooper()).idle()
        println("FAILURE=$failure live=${live.value}")
        assertEquals("x", failure?.requestCode)
        val ok = vm.rxHttpRequestCallBack<String> { onRequest = { resultLiveData?.postValue("v") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v", ok.value)
        val w = Robolectric.buildActivity(WebHtmlActivity::class.java, android.content.Intent().putExtra("url", "http://127.0.0.1/x")).setup().get()
        println("WEB=" + w.agentWeb?.webView?.url)
    }
}
