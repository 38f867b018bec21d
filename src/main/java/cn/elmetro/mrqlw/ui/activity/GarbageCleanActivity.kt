/*
 * Shows a garbage-cleaning screen that counts a random garbage size down to zero and runs a
 * progress bar, both over one 7–8 second span, and then opens CleanSuccessActivity. The autoStyle,
 * type and goHome extras are read lazily from the launching intent and passed on to the result
 * screen. When autoStyle is 1, an ad is also loaded from the view model's config. The end callback
 * of the progress animation sets animationFinished and then calls navigateToResult.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.DecelerateInterpolator
import app.callbacks.GarbageCleanAdCallback
import app.callbacks.GarbageCleanProgressListener
import app.callbacks.GarbageSizeListener
import cn.elmetro.mrqlw.databinding.ActivityGarbageCleanBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import kotlin.random.Random
import me.jessyan.autosize.utils.AutoSizeUtils

class GarbageCleanActivity: BaseActivity<AppVM, ActivityGarbageCleanBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        // Opens the result screen once the cleaning animation has ended
        @JvmStatic
        fun navigateToResult(activity: GarbageCleanActivity) {
            // Both conditions must hold. resultLaunched is a public var, so code outside this
            // class can also stop this launch.
            if (!activity.resultLaunched && activity.animationFinished) {
                val type = activity.type
                val autoStyle = activity.autoStyle
                val goHome = activity.goHome
                val intent = Intent(activity, CleanSuccessActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("autoStyle", autoStyle)
                    putExtra("goHome", goHome)
                    putExtra("isAgain", false)
                }
                ActivityUtils.startActivity(intent)
                activity.finish()
            }
        }
    }

    private val autoStyle: Int by lazy {intent.getIntExtra("autoStyle", DEFAULT_FLAG)}
    private val type: Int by lazy {intent.getIntExtra("type", DEFAULT_FLAG)}
    private val goHome: Boolean by lazy {intent.getBooleanExtra("goHome", false)}
    var resultLaunched = false
    private var animationFinished = false

    override fun initView() {
        binding.titleBar.setTitle("垃圾清理")
        binding.pagImage.let {
            it.setPath("assets://ic_clean_garbage_loading.jpg")
            it.setRepeatCount(1)
            it.play()
        }

        if (autoStyle == 1) {
            viewModel.getAdsConfig("mrql_zdydcp1")?.observe(this) {
                AdsManager.loadAdsView(this, it, null, false, GarbageCleanAdCallback(this))
            }
        }

        // The !! throws if the view model finds no banner for this type.
        val homeBanner = viewModel.findHomeBanner(type)!!
        val garbageSize = viewModel.randomFromRange(homeBanner.sizeRange)
        // An empty size string finishes the screen at once, so no animation runs and the result
        // screen is never opened.
        if (garbageSize.isEmpty()) {
            super.finish()
        } else {
            val fontSize = AutoSizeUtils.in2px(this, 44f)
            // The upper bound is exclusive, so the duration is 7000 to 7999 ms.
            val duration = Random(System.currentTimeMillis()).nextLong(7000L, 8000L)

            val animator: ObjectAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 200)
            animator.addUpdateListener(GarbageCleanProgressListener(this))
            viewModel.runAnimator(animator, duration) {
                // This flag is set before the call so that navigateToResult's guard can pass.
                animationFinished = true
                navigateToResult(this)
            }

            // This uses the same duration as the bar, so the counter reaches zero when the bar
            // ends. For example, "512" falls from 512f to 0f, fast at first and then slower. A
            // string that is not numeric makes toFloat throw.
            ValueAnimator().apply {
                setFloatValues(garbageSize.toFloat(), 0f)
                setDuration(duration)
                interpolator = DecelerateInterpolator()
                addUpdateListener(GarbageSizeListener(this@GarbageCleanActivity, fontSize))
            }.start()
        }


    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(binding.titleBar)
            statusBarDarkFont(false)
            init()
        }
    }

    /**
     * The empty body ignores back presses while cleaning runs.
     */
    override fun onBackPressed() {}

    override fun finish() {
        super.finish()
    }

}
