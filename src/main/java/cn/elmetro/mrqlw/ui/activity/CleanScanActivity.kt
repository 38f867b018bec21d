/*
 * Shows an animated scan screen: a looping animation, a four-column grid of eight category icons,
 * and a progress bar animated from 0 to 200 over a randomly chosen duration. When autoStyle is 1,
 * it may also request an ad configuration through the view model and load an ad view from the
 * result. It opens CleanSuccessActivity only when the progress animation has finished and adShown
 * is false, and finishActivity checks both flags each time it is called. adShown is public so code
 * outside the class can change it. Back presses are ignored.
 */
package cn.elmetro.mrqlw.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.CleanScanAdCallback
import app.callbacks.CleanScanAnimatorListener
import app.callbacks.BackTitleCallback
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.adapter.CleanScanAdapter
import cn.elmetro.mrqlw.bean.CleanScanBean
import cn.elmetro.mrqlw.databinding.ActivityCleanScanBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.CleanScanVM
import rxhttp.request.RequestBase
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import ext.divider
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.jessyan.autosize.utils.AutoSizeUtils
import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import parser.ResponseParser
import kotlin.random.Random
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CleanScanActivity : BaseActivity<CleanScanVM, ActivityCleanScanBinding>(){

    companion object{
        /**
         * Declared as an extension inside the companion so it can read the private progressDone,
         * autoStyle and goHome. If either check fails it does nothing, so it has to be called
         * again after the blocking flag changes. It forwards type, autoStyle and goHome, and
         * always sets isAgain to false.
         */
        fun CleanScanActivity.finishActivity() {
            if (!adShown && progressDone) {
                val intent = Intent(this, CleanSuccessActivity::class.java).apply {
                    putExtra("type", viewModel.scanType)
                    putExtra("autoStyle", autoStyle)
                    putExtra("goHome", goHome)
                    putExtra("isAgain", false)
                }
                ActivityUtils.startActivity(intent)
                finish()
            }
        }

         /**
          * Used when the launching intent has no "type" extra.
          */
         const val DEFAULT_TYPE = 0
    }

    var adShown: Boolean = false
    private var progressDone: Boolean = false
    /**
     * Lazy, so the extra is read from the intent on first use rather than when the object is
     * constructed.
     */
    private val autoStyle by lazy { intent.getIntExtra("autoStyle", 0) }
    private val goHome by lazy { intent.getBooleanExtra("goHome", false) }

    lateinit var cleanScanAdapter: CleanScanAdapter


    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        // Set first because finishActivity later forwards viewModel.scanType to the next screen.
        viewModel.scanType = intent.getIntExtra("type", DEFAULT_TYPE)

        binding.apply {
            titleBar.setOnTitleBarListener(BackTitleCallback(this@CleanScanActivity))

            pagView.apply {
                setPath("assets://type/ic_clean_type_antivirus.jpg")
                repeatCount = -1
                play()
            }

            // Converts 5 units to pixels and uses that as the grid spacing.
            val space = AutoSizeUtils.in2px(this@CleanScanActivity, 5f)
            cleanScanAdapter = CleanScanAdapter()

            rlvCleanList.apply {
                layoutManager = GridLayoutManager(context, 4)
                divider {
                    setDivider(space, false)
                }
                adapter = cleanScanAdapter
            }

            // Eight entries in a four-column grid give two full rows, and only the first entry has
            // 1 as its second value.
            cleanScanAdapter.submitList(
                arrayListOf(
                    CleanScanBean(R.drawable.ic_item_clean_scan_file, 1),
                    CleanScanBean(R.drawable.ic_item_clean_scan_app, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_photo, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_video, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_audio, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_datum, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_apk, 0),
                    CleanScanBean(R.drawable.ic_item_clean_scan_install, 0),
                )
            )

            if (autoStyle == 1){
                 val model: AdsViewModel = viewModel
                 // Ads are requested only when AdsManager reports ads enabled and isUpUserState2
                 // returns false. Otherwise the LiveData stays null and nothing is observed.
                 val adsEnabled = if(AdsManager.isEnableAd()) {
                     !AppUserAnalyzeHelper.isUpUserState2()
                 } else{
                     false
                 }
                 val adsConfigLiveData: LiveData<AdsConfigData?>? = if (adsEnabled) {
                     // onRequest posts the first config in the returned list, or null when the
                     // list is empty. The observer passes that value, including null, straight to
                     // loadAdsView.
                     model.rxHttpRequestCallBack {
                         requestCode = "mrql_zdydcp1"
                         onRequest = {
                             //请求广告配置，有数据时取第一条
                             val request = RequestBase.postForm("api/ad/viewAd")
                             request.addParam("mrql_zdydcp1", "key")
                             val list = AwaitImpl(request, ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType))
                                 .startDelay(0L)
                                 .async(model.viewModelScope)
                                 .await()
                             if (list.isNotEmpty()) {
                                 resultLiveData?.postValue(list[0])
                             } else {
                                 resultLiveData?.postValue(null)
                             }
                         }
                     }
                 } else {
                     null
                 }
                 adsConfigLiveData?.observe(this@CleanScanActivity, Observer { data ->
                     AdsManager.loadAdsView(this@CleanScanActivity, data, onAdsCallback = CleanScanAdCallback(this@CleanScanActivity))
                 })
            }

            //计算需要持续的时间，这里我们给定9~11秒的动画持续时间
            val totalAnimationTime = Random(System.currentTimeMillis()).nextLong(9000L, 11000L)

            // nextLong excludes its upper bound, so the duration chosen above falls between 9000
            // and 10999 ms. The bar moves over 0..200 in that time.
            val progressBarValueAnimator: ObjectAnimator =
                ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 200)

            // Each pair maps a randomly chosen threshold to an index pair, for example a value
            // from 10 to 12 paired with 0 to 1. The threshold ranges increase and do not overlap,
            // so the thresholds are strictly ascending.
            progressBarValueAnimator.addUpdateListener(
                CleanScanAnimatorListener(
                    this@CleanScanActivity, listOf(
                        (10..12).random() to (0 to 1),
                        (20..24).random() to (1 to 2),
                        (32..34).random() to (2 to 3),
                        (48..50).random() to (3 to 4),
                        (60..62).random() to (4 to 5),
                        (70..74).random() to (5 to 6),
                        (80..89).random() to (6 to 7),
                        (95..97).random() to (7 to 8),
                    )
                )
            )

            // progressDone must be set before finishActivity runs, because finishActivity returns
            // without navigating while the flag is false.
            viewModel.runAnimator(progressBarValueAnimator, totalAnimationTime) {
                progressDone = true
                finishActivity()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * super is not called, so the back action never closes this screen during the scan.
     */
    override fun onBackPressed() {
        //阻止返回
    }
}
