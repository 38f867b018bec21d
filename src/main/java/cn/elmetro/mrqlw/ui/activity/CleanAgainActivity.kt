/*
 * Picks a title and a looping animation from the type extra, then runs a progress bar from 0 to
 * 200 over a random two to three seconds. When viewModel.runAnimator calls back, it opens
 * CleanSuccessActivity with isAgain set and closes itself.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import cn.elmetro.mrqlw.databinding.ActivityCleanAgainBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.CleanAgainVM
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.random.Random

/**
 * 二次清理：卡片已清理过时的短暂复查页，结束后进入"再次清理"结果页
 */
class CleanAgainActivity : BaseActivity<CleanAgainVM, ActivityCleanAgainBinding>() {

    object Launcher {
        fun start(activity: Activity, type: Int) {
            ActivityUtils.startActivity(Intent(activity, CleanAgainActivity::class.java).putExtra("type", type))
        }
    }

    /**
     * Read lazily, once the intent exists. A missing extra gives 0, which falls to the empty title
     * and the common animation.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    override fun initView() {
        binding.titleBar.setTitle(
            when (type) {
                12 -> "垃圾清理"
                16 -> "微信专清"
                18 -> "QQ专清"
                19 -> "抖音专清"
                20 -> "广告清理"
                21 -> "大文件清理"
                23 -> "安装包清理"
                else -> ""
            }
        )
        binding.primaryText.text = "正在重新检测"
        // Only type 12 gets the garbage loading asset; every other type shares one.
        binding.pagView.setPath(if (type == 12) "assets://ic_clean_garbage_loading.jpg" else "assets://clean_loading_type_1.jpg")
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
        // A short re-check of 2000 to 2999 ms over the same 0..200 progress as the first clean.
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 200)
        // The bar runs 0 to 200 while the text shows half, with integer division, so 137 shows as
        // 68%.
        animator.addUpdateListener { binding.progressText.text = "${it.animatedValue as Int / 2}%" }
        viewModel.runAnimator(animator, Random(System.currentTimeMillis()).nextLong(2000L, 3000L)) {
            // finish drops this page, so going back from the result page skips the re-check.
            CleanSuccessActivity.Launcher.start(this, type, 0, false, isAgain = true)
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(false).init()
    }

    // 检测期间禁止返回
    override fun onBackPressed() {}
}
