/*
 * Runs one cleaning pass for the type number in the launching intent. It picks the title,
 * background, looping animation asset and item list by that type, then has the view model animate
 * a progress bar over a random 6 to 7 seconds. When autoStyle is 1 it may also request one ad
 * config and show it. When the animation ends, progressFinished is set and launchResultIfReady
 * opens CleanSuccessActivity and finishes this screen.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.AppTypeCleanAdCallback
import app.callbacks.AppTypeCleanObserver
import app.callbacks.AppTypeCleanProgressListener
import app.callbacks.BackTitleCallback
import cn.elmetro.mrqlw.adapter.AppTypeCleanAdapter
import cn.elmetro.mrqlw.databinding.ActivityAppTypeCleanBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.AppTypeCleanVM
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import rxhttp.request.RequestBase
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import parser.ResponseParser
import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import viewext.setupRecyclerView
import kotlin.random.Random
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 清理类型页面
 */
class AppTypeCleanActivity : BaseActivity<AppTypeCleanVM, ActivityAppTypeCleanBinding>() {

    companion object {
        // Entry for the ad callbacks (ActivityRunnable type 0)
        @JvmStatic
        fun launchResultIfReady(activity: AppTypeCleanActivity) = activity.launchResultIfReady()
    }

    /**
     * Created in initView, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAppTypeCleanAdapter: AppTypeCleanAdapter
    /**
     * Read from the intent on first use, and 0 when the extra is absent. Only the value 1 turns on
     * the ad request.
     */
    private val mAutoStyle: Int by lazy { intent.getIntExtra("autoStyle", 0) }
    /**
     * Passed on unchanged to CleanSuccessActivity, and false when absent.
     */
    private val mGoHome: Boolean by lazy { intent.getBooleanExtra("goHome", false) }
    /**
     * Set only when the progress animation ends. Until then launchResultIfReady returns early, so
     * a call made before that point has no effect.
     */
    private var progressFinished = false
    /**
     * Not set in this class. When it is true, launchResultIfReady does nothing.
     */
    var navigated = false

    /**
     * Both guards must pass: navigated is false and the progress has ended. The first call made
     * after the animation ends opens the result screen with isAgain always false.
     */
    private fun launchResultIfReady() {
        if (navigated) return
        if (!progressFinished) return
        val cleanType = viewModel.cleanType
        val autoStyle = mAutoStyle
        val goHome = mGoHome
        ActivityUtils.startActivity(
            Intent(this, CleanSuccessActivity::class.java)
                .putExtra("type", cleanType)
                .putExtra("autoStyle", autoStyle)
                .putExtra("goHome", goHome)
                .putExtra("isAgain", false)
        )
        // Removes this screen so going back from the result screen does not return to a finished
        // pass.
        finish()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        viewModel.cleanType = intent.getIntExtra("type", 0)
        binding.titleBar.setTitle(
            when (viewModel.cleanType) {
                24 -> "系统内存优化"
                26 -> "电池耗电优化"
                25 -> "网络信号优化"
                17 -> "手机降温"
                22 -> "恶意软件检测"
                20 -> "广告清理"
                21 -> "大文件清理"
                23 -> "安装包清理"
                18 -> "QQ专清"
                19 -> "抖音专清"
                16 -> "微信专清"
                else -> ""
            }
        )
        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))
        mAppTypeCleanAdapter = AppTypeCleanAdapter()

        // The colour arrives as a string, and parseColor throws IllegalArgumentException if it is
        // not a recognised colour.
        binding.contentLayout.setBackgroundColor(Color.parseColor(viewModel.getBackgroundColor()))
        binding.pagView.setPath(
            "assets://type/" + when (viewModel.cleanType) {
                24 -> "ic_clean_type_memory.jpg"
                26 -> "ic_clean_type_battery.jpg"
                25 -> "ic_clean_type_network.jpg"
                17 -> "ic_clean_type_cooling.jpg"
                22 -> "ic_clean_type_malware.jpg"
                20 -> "ic_clean_type_ads.jpg"
                21 -> "ic_clean_type_large.jpg"
                23 -> "ic_clean_type_packages.jpg"
                18 -> "ic_clean_type_qq.jpg"
                19 -> "ic_clean_type_dy.jpg"
                16 -> "ic_clean_type_wx.jpg"
                else -> ""
            }
        )
        // A repeat count of -1 keeps the animation looping while the progress runs.
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
        binding.primaryText.setText(viewModel.getProcessingTitle())
        binding.rlvCleanType.setupRecyclerView()
        binding.rlvCleanType.setAdapter(mAppTypeCleanAdapter)
        mAppTypeCleanAdapter.submitList(viewModel.getCleanItems())

        // Only auto style 1 requests an ad, and only when ads are enabled and the user state check
        // is false. Otherwise adsData stays null and nothing is observed.
        if (mAutoStyle == 1) {
            // 请求广告配置，取第一条用于展示
            val adsViewModel: AdsViewModel = viewModel
            var adsData: LiveData<AdsConfigData>? = null
            if (AdsManager.isEnableAd() && !AppUserAnalyzeHelper.isUpUserState2()) {
                // The request posts the key as a form parameter and parses a list of ad configs.
                // Only the first entry is used, and an empty list posts null.
                adsData = adsViewModel.rxHttpRequestCallBack<AdsConfigData> {
                    requestCode = "mrql_zdydcp1"
                    onRequest = {
                        val request = RequestBase.postForm("api/ad/viewAd")
                        request.addParam("mrql_zdydcp1", "key")
                        val list = AwaitImpl(
                            request,
                            ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType)
                        ).startDelay(0L).async(adsViewModel.viewModelScope).await()
                        if (list.isNotEmpty()) {
                            resultLiveData?.postValue(list[0])
                        } else {
                            resultLiveData?.postValue(null)
                        }
                    }
                }
            }
            // The lambda casts each posted value to a nullable AdsConfigData, so a null posted for
            // an empty list is passed to loadAdsView. The observation is tied to this activity's
            // lifecycle.
            adsData?.observe(this, AppTypeCleanObserver { AdsManager.loadAdsView(this, it as AdsConfigData?, null, false, AppTypeCleanAdCallback(this)) })
        }

        // Seeded with the current time. The upper bound is exclusive, so the duration falls in
        // 6000 to 6999 ms.
        val progressDuration = Random(System.currentTimeMillis())
            .nextLong(6000L, 7000L)

        // The bar runs from 0 to 200 over that duration. The listener gets this activity plus
        // three random values, one each from 20 to 29, 60 to 69 and 95 to 99.
        viewModel.runAnimator(
            ObjectAnimator.ofInt(
                binding.progressBar, "progress", 0, 200
            ).apply {
                addUpdateListener(
                    AppTypeCleanProgressListener(
                        this@AppTypeCleanActivity,
                        Random.nextInt(20, 30),
                        Random.nextInt(60, 70),
                        Random.nextInt(95, 100)
                    )
                )
            },
            progressDuration
        ) {
            // The flag must be set before the call, or launchResultIfReady would return early and
            // no result screen would open.
            progressFinished = true
            launchResultIfReady()
        }
    }

    /**
     * Uses light status bar text, unlike the settings and info screens, over the type-specific
     * background colour.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    /**
     * The empty override leaves the back key with no effect while the pass runs.
     */
    override fun onBackPressed() {}

}
