/*
 * Base activity for screens that pair a ViewModel with a view binding, adding look-and-feel setup
 * on top of BaseVBActivity. It sets dark status-bar text, pins the font scale to 1 on newer
 * devices when the context is attached, and converts screen density on every main-thread resource
 * lookup.
 */
package cn.elmetro.mrqlw.ui.activity.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseVBActivity<VM, VB>() {

    /**
     * Asks for dark status-bar text and icons, which suits light page headers.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * API 33 以上将字体缩放比例设为 1
     */
    final override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through untouched; final keeps subclasses from replacing
        // this. The context made with font scale 1 is the one attached.
        super.attachBaseContext(newBase?.run {
            // The check is strictly greater than TIRAMISU, so only devices above API 33 get the
            // copied configuration. If resources is null, the original context is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                resources?.let {
                    val configuration = Configuration(it.configuration)
                    configuration.fontScale = 1f
                    createConfigurationContext(configuration)
                } ?: this
            } else this
        })
    }

    override fun getResources(): Resources {
        // The conversion runs again on each main-thread call, so resources read there always carry
        // the converted density. Calls from other threads get the unconverted resources.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 以 375 为设计宽度适配屏幕密度
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        }
        return super.getResources()
    }

}
