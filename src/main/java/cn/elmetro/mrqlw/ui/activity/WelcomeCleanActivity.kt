/*
 * Shows a welcome screen that lists clean-config banners as cards, where tapping a card opens a
 * home card, and loads an ad for the screen. initView fills the list from SettingRepository,
 * reports a show event and, when ads are enabled and isUpUserState2 is false, requests an ad
 * config and passes it to AdsManager. Tapping a card sets backAdPending, so the next onResume
 * requests a second ad placement once. Closing through this class's finish also starts
 * MainActivity, but tapping the last remaining card calls the base finish directly.
 */
package cn.elmetro.mrqlw.ui.activity

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import cn.elmetro.mrqlw.adapter.WelcomeCleanAdapter
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.ActivityWelcomeCleanBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.viewmodel.WelcomeCleanVM

import app.callbacks.ActivityRunnable
import app.callbacks.BackTitleCallback
import app.home.HomeCardRouter

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper

import ext.divider
import ext.vertical
import parser.ResponseParser

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.jessyan.autosize.utils.AutoSizeUtils

import rxhttp.async
import rxhttp.request.RequestBase
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
class WelcomeCleanActivity : BaseActivity<WelcomeCleanVM, ActivityWelcomeCleanBinding>() {

    companion object {
        const val CODE = 0
    }

    var adapter: WelcomeCleanAdapter? = null

    /**
     * Set on every card tap and cleared in onResume, so the back-placement ad request runs once
     * for each return after a tap.
     */
    var backAdPending = false

    override fun initView() {
        SettingRepository.isEnableSplash = false
        HomeCardRouter.reportEvent("um_event_clean_splash_show")
        binding.titleBar.setOnTitleBarListener(BackTitleCallback(this))

        // The count shown is a fixed 5, giving "5项", and does not depend on how many banners the
        // list holds.
        binding.statusText.text = String.format("%d项", 5)
        adapter = WelcomeCleanAdapter().apply {
            setOnItemClickListener { _, _, position ->
                backAdPending = true
                this@WelcomeCleanActivity.adapter?.getItem(position)?.let {
                    val itemType = it.type
                    // For example, a card with type 3 reports the event
                    // "um_event_clean_splash_click3".
                    val eventName = String.format("um_event_clean_splash_click%d", itemType)
                    HomeCardRouter.reportEvent(eventName)
                    try {
                        // When the tapped card is the only one left, the home card opens with the
                        // extra true argument and the screen closes. Otherwise the card is removed
                        // and an ActivityRunnable is posted to run 1000 ms later.
                        if (this@WelcomeCleanActivity.adapter?.itemCount == 1) {
                            HomeCardRouter.openHomeCard(itemType, 2, true)
                            // Close without going through finish(), which would open MainActivity
                            super@WelcomeCleanActivity.finish()

                        } else {
                            HomeCardRouter.openHomeCard(itemType, 2)
                            this@WelcomeCleanActivity.adapter?.removeAt(position)
                            binding.statusText.postDelayed(ActivityRunnable(1, this@WelcomeCleanActivity), 1000)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // The value returned by in2px for 16f is used as the divider spacing between rows.
        val itemOffset = AutoSizeUtils.in2px(this, 16f)
        binding.recyclerView.apply {
            vertical()
            divider {
                setDivider(itemOffset, false)
            }
            adapter = this@WelcomeCleanActivity.adapter
        }

        adapter?.let {
            // If cleanConfig or homeBanners is null, null is submitted instead of a list.
            val banners = SettingRepository.cleanConfig?.homeBanners?.toMutableList()
            it.submitList(banners)
        }
        val model: AdsViewModel = viewModel
        var data: LiveData<AdsConfigData>? = null
        // If ads are disabled or isUpUserState2 returns true, data stays null and no ad observer
        // is attached.
        if (AdsManager.isEnableAd() && !AppUserAnalyzeHelper.isUpUserState2()) {
            // Request the ad config for this placement and post the first entry, or null if there is none
            data = model.rxHttpRequestCallBack {
                requestCode = "mrql_tjydcp1"
                onRequest = {
                    val request = RequestBase.postForm("api/ad/viewAd")
                    request.addParam("mrql_tjydcp1", "key")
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
        }
        // Each value posted is passed to loadAdsView, including the null posted when the list is
        // empty.
        data?.observe(this) {
            AdsManager.loadAdsView(this, it)
        }
        binding.pagImage.apply {
            setPath("assets://iv_hand_click.jpg")
            // A repeat count of -1 keeps the hand animation looping while the screen is shown.
            setRepeatCount(-1)
            play()
        }
    }

    override fun finish() {
        // Every close that goes through this method opens MainActivity first.
        ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
        super.finish()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // Applies status-bar spacing to the title bar, and statusBarDarkFont(false) keeps the
            // status bar icons light.
            titleBar(binding.titleBar)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a card tap, so a plain resume never triggers the back-placement request.
        if (backAdPending) {
            backAdPending = false
            val model: AdsViewModel = viewModel
            val data: LiveData<AdsConfigData>?
            if (!AdsManager.isEnableAd() || AppUserAnalyzeHelper.isUpUserState2()) {
                data = null
            } else {
                // Request the ad config for the back placement and post the first entry, or null if there is none
                data = model.rxHttpRequestCallBack {
                    requestCode = "mrql_tjydcp2"
                    onRequest = {
                        val request = RequestBase.postForm("api/ad/viewAd")
                        request.addParam("mrql_tjydcp2", "key")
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
            }
            // Each qualifying resume builds a new LiveData and attaches a new observer tied to
            // this activity's lifecycle.
            data?.observe(this) {
                AdsManager.loadAdsView(this, it)
            }
        }
    }
}
