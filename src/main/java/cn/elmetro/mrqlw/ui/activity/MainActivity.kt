/*
 * Runs the main screen, a ViewPager2 with swiping turned off and driven by a bottom navigation
 * view. Each page change reports an event for its tab and, subject to a configured interval, loads
 * a tab ad. On start it registers a resume-ad listener when ads are enabled. It then either shows
 * a top popup chosen from home banners, which leads into the home tip once closed, or schedules
 * the home tip directly, and finally loads the home ad. The back key shows a hint popup whose
 * dismissal arms a two-second double-press exit.
 */
package cn.elmetro.mrqlw.ui.activity

import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ResumeAdLauncher
import app.home.HomeCardRouter
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.adapter.CleanFragmentAdapter
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.ActivityMainBinding
import cn.elmetro.mrqlw.ui.activity.base.BaseActivity
import cn.elmetro.mrqlw.ui.dialog.FirstFullPopupDialog
import cn.elmetro.mrqlw.ui.dialog.MainHintPopupDialog
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.daldero.library.ads.AdsManager
import ext.show
import me.hgj.mvvmhelper.base.appContext

class MainActivity : BaseActivity<AppVM, ActivityMainBinding>() {

    // 回退键双击记录
    private var lastBackPressTime = 0L
    /**
     * A second back press within this many milliseconds of lastBackPressTime exits the app.
     */
    private val backPressIntervalMillis = 2000
    private var lastAdLoadTime: Long = 0
    private var homeTipPending = false // 是否需要展示首页提示框
    private var skipNextTabHint = true // 首次满足间隔时跳过Tab广告
    /**
     * Starting at 0 makes the first page selection pass the interval check, and skipNextTabHint
     * then swallows that one.
     */
    private var lastTabHintTime = 0L

    /**
     * The same instance is read by showHomeTip to reach the HomeFragment at DEFAULT_PAGE_INDEX.
     */
    private val fragmentAdapter by lazy { CleanFragmentAdapter(this) }

    override fun initView() {
        binding.viewPager.apply {
            adapter = fragmentAdapter
            offscreenPageLimit = 3
            // Pages change only through the navigation view bound below.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    //Tab切换时按间隔加载广告
                    if (SettingRepository.cleanConfig?.tabAdInterval != 0L) {
                        // A null config still passes the check above and falls back to 10000 ms;
                        // with tabAdInterval 30000 and the last ad at t=0, a selection at t=20000
                        // loads nothing and one at t=40000 loads an ad and restarts the clock.
                        if ((System.currentTimeMillis() - lastTabHintTime) > (SettingRepository.cleanConfig?.tabAdInterval
                                ?: 10000L)) {
                            // The first qualifying selection only clears the flag and leaves
                            // lastTabHintTime unchanged, so the next selection loads an ad
                            // straight away.
                            if (skipNextTabHint) {
                                skipNextTabHint = false
                            } else {
                                lastTabHintTime = System.currentTimeMillis()
                                loadHomeAds("mrql_tabcp1")
                            }
                        }
                    }
                    when (position) {
                        0 -> HomeCardRouter.reportEvent("um_event_home_click")
                        1 -> HomeCardRouter.reportEvent("um_event_home_pwd")
                        else -> HomeCardRouter.reportEvent("um_event_home_user")
                    }
                }
            })
        }
        SettingRepository.cleanConfig?.apply {
            // Inside apply, this is the config, which is handed to ResumeAdLauncher with the
            // activity.
            if (adSwitch == 1 && resumeAdInterval != 0L) {
                AppUtils.registerAppStatusChangedListener(
                    ResumeAdLauncher(
                        this@MainActivity,
                        this
                    )
                )
            }
        }
        binding.navigationView.apply {
            setupWithViewPager2(binding.viewPager)//绑定ViewPager2
            disableShiftMode()
            clearIconTintColor()
        }
        //首页置顶弹窗
        if (SettingRepository.cleanConfig?.homePopupSwitch == 1) {
            // Each lookup uses !!, so a missing banner throws here.
            val firstBanners = listOf(
                viewModel.findHomeBanner(16)!!,
                viewModel.findHomeBanner(19)!!,
                viewModel.findHomeBanner(13)!!
            )
            // 取最后一个状态为0的弹窗类型，没有则用13
            var firstType = -1
            // Later entries overwrite earlier ones: if the banners for 16 and 13 both have status
            // 0, the type of the banner for 13 wins.
            for (banner in firstBanners) {
                if (banner.status == 0) {
                    firstType = banner.type
                }
            }
            val topBanner = viewModel.findTopBanner(if (firstType != -1) firstType else 13)!!
            HomeCardRouter.showPopup(
                this, FirstFullPopupDialog(this, topBanner) { type ->
                    if (type != -1) {
                        HomeCardRouter.openHomeCard(type)
                    }
                    //弹窗关闭后，再执行后续的弹窗逻辑
                    when {
                        // The flag is set first because showHomeTip does nothing unless
                        // homeTipPending is true.
                        SettingRepository.cleanConfig?.isMarkDialogEnabled() ?: false -> {
                            homeTipPending = true
                            showHomeTip()
                        }

                        else -> {}
                    }
                }, true
            )
        } else {
            //判断是否开启了提示框
            SettingRepository.cleanConfig?.takeIf {
                it.isMarkDialogEnabled()
            }?.let {
                homeTipPending = true
                // The home page's view is made on the pager's first layout: show the tip after it.
                binding.viewPager.post { showHomeTip() }
            }
        }

        // 加载首页广告
        loadHomeAds("mrql_syyxcp1")

    }


    /**
     * 按广告位加载并展示广告
     */
    fun loadHomeAds(key: String) {
        // A null config source loads nothing; each call adds another observer bound to this
        // activity's lifecycle.
        viewModel.getAdsConfig(key)
            ?.observe(this) { adConfig ->
                //广告播放
                AdsManager.loadAdsView(this, adConfig)
            }
    }


    /**
     * 展示首页提示框
     */
    fun showHomeTip() {
        // The config is checked again, because the tip can run later from a callback or a posted
        // task.
        if (homeTipPending) {
            val config = SettingRepository.cleanConfig
            if (config != null && config.isMarkDialogEnabled()) {
                HomeCardRouter.reportEvent("um_event_mark_dialog_show")
                // The main mark flag is cleared before the tip is shown; the cast below throws if
                // page 0 is not a HomeFragment.
                SettingRepository.isEnableMainMark = false
                binding.rootLayout.show()
                (fragmentAdapter.fragments[DEFAULT_PAGE_INDEX] as HomeFragment).showMarkDialog()
            }
        }
    }

    /**
     * 双击退出应用
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime < backPressIntervalMillis) {
            // All activities are finished before the process is ended.
            ActivityUtils.finishAllActivities()
            System.exit(0)
        } else {
            // Same selection rule as the start-up popup, falling back to 25.
            val backBanners = listOf(
                viewModel.findHomeBanner(26)!!,
                viewModel.findHomeBanner(15)!!,
                viewModel.findHomeBanner(25)!!
            )
            // 取最后一个状态为0的弹窗类型，没有则用25
            var backType = -1
            for (banner in backBanners) {
                if (banner.status == 0) {
                    backType = banner.type
                }
            }
            val topBackBanner = viewModel.findTopBanner(if (backType != -1) backType else 25)!!
            HomeCardRouter.showPopup(
                this, MainHintPopupDialog(this, topBackBanner) { type ->
                    if (type == -1) {
                        // Only a -1 result arms the double-press exit and shows the toast;
                        // choosing a card leaves lastBackPressTime unchanged.
                        lastBackPressTime = System.currentTimeMillis()
                        ToastUtils.showShort("再按一次${appContext.resources.getString(R.string.app_name)}")
                    }
                    else {
                        HomeCardRouter.openHomeCard(type)
                    }
                }, true
            )
        }
    }

    companion object {
        /**
         * Position of the HomeFragment in fragmentAdapter, which showHomeTip casts.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

}
