/*
 * Shows a cleaning progress screen, optionally loads an ad, and then opens CleanSuccessActivity
 * with the clean type, autoStyle and goHome values it received. initData starts a progress
 * animation. That animation's completion callback sets progressDone and calls navigateToSuccess.
 * The ad callback also calls navigateToSuccess, but it only navigates once progressDone is true,
 * and the navigated flag limits it to a single launch.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.Observer
import cn.elmetro.mrqlw.databinding.ActivityCleanNetworkBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppTypeCleanVM
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import kotlin.random.Random

class CleanNetworkActivity : BaseActivity<AppTypeCleanVM, ActivityCleanNetworkBinding>() {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Set only in the runAnimator completion callback; until then, navigateToSuccess returns
     * without doing anything.
     */
    private var progressDone = false
    var navigated = false

    private val autoStyle by lazy { intent.getIntExtra("autoStyle", DEFAULT_INT) }
    private val goHome by lazy { intent.getBooleanExtra("goHome", false) }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onBackPressed() {
        // 清理期间禁止返回
    }

    override fun initData() {
        viewModel.cleanType = intent.getIntExtra("type", DEFAULT_INT)
        binding.titleBar.setOnLeftClickListener { finish() }
        binding.primaryText.text = "手机加速中"
        binding.pagView.setPath("assets://clean_loading_type_1.jpg")
        binding.pagView.setRepeatCount(0)
        binding.pagView.play()
        if (autoStyle == 1) {
            // The ad is requested only when autoStyle is 1; for any other value, only the progress
            // animation can lead to navigation.
            viewModel.getAdsConfig("mrql_zdydcp1")?.observe(this,
                CleanNetworkLiveDataObserver<AdsConfigData?> {
                    AdsManager.loadAdsView(this, it, null, false) {
                        // If the ad finishes before the progress animation ends, this call is
                        // dropped by the progressDone guard, and navigation waits for the animator
                        // callback.
                        navigateToSuccess()
                    }
                })
        }
        // Picks a duration from 8000 ms up to, but not including, 10000 ms, so each run lasts a
        // different length of time.
        val duration = Random(System.currentTimeMillis()).nextLong(8000L, 10000L)
        val animator =
            ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 200)
        animator.addUpdateListener(CleanNetworkProgressListener(this))
        viewModel.runAnimator(animator, duration) {
            progressDone = true
            navigateToSuccess()
        }
    }

    /**
     * 清理进度完成后跳转成功页。
     */
    fun navigateToSuccess() {
        // Returns unless the progress has finished and no navigation has happened yet.
        if (navigated || !progressDone) return
        navigated = true // an ad failing after the progress must not open a second result
        val intent = Intent(this, CleanSuccessActivity::class.java)
        intent.putExtra("type", viewModel.cleanType)
        intent.putExtra("autoStyle", autoStyle)
        intent.putExtra("goHome", goHome)
        intent.putExtra("isAgain", false)
        ActivityUtils.startActivity(intent)
        finish()
    }

    private class CleanNetworkLiveDataObserver<T>(val block: (t: T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            block(t)
        }
    }

    private class CleanNetworkProgressListener(val activity: CleanNetworkActivity) :
        ValueAnimator.AnimatorUpdateListener {
        @SuppressLint("SetTextI18n")
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val currentValue =
                animation.animatedValue as Int
            // Integer division rounds down, so 199 shows 99% and 200 shows 100%.
            val percent = currentValue / 2
            activity.binding.progressText.text = "$percent%"
        }
    }
}
