package cn.elmetro.mrqlw.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.adapter.BannerAdapter
import cn.elmetro.mrqlw.adapter.CardMoreAdapter
import cn.elmetro.mrqlw.adapter.HomeMoreAdapter
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.FragmentHomeBinding
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.dialog.MainHintPopupDialog
import cn.elmetro.mrqlw.viewmodel.HomeVM
import app.home.HomeCardRouter
import listener.BannerItemListener
import ui.listener.CardMoreClickListener
import ui.listener.HomeBannerListener
import ext.hide
import ext.linear
import ext.show
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.to.aboomy.pager2banner.IndicatorView
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.jessyan.autosize.utils.AutoSizeUtils
import rxhttp.AwaitTransformKt
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 首页
 */
class HomeFragment : BaseVbFragment<HomeVM, FragmentHomeBinding>() {
    lateinit var mBannerAdapter: BannerAdapter
    var pendingHintOnResume = false // 从功能页返回时需要弹窗提示

    /**
     * Adapters are created on first access to .value and then reused across refreshes.
     */
    private val homeMoreAdapterLazy = lazy { HomeMoreAdapter() }
    private val cardMoreAdapterLazy = lazy { CardMoreAdapter() }

    override fun e() {
        LiveEventBus.get("clean_type_success", Int::class.java).observe(this) {
        }
    }

    override fun f() {
        ImmersionBar.n(this).also {
            it.l(i.titleBarLayout)
            it.e()
        }

        mBannerAdapter = BannerAdapter()
        i.bannerView.apply {
            setIndicator(
                IndicatorView(b())
                    .setIndicatorColor(Color.parseColor("#668994A9"))
                    .setIndicatorSelectorColor(Color.parseColor("#FF8994A9"))
            )
                .setAutoPlay(false)
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        i.pagAnimation.apply {
                            // Reads the pager's current item instead of the callback's position;
                            // the hand animation shows only while that banner's status is 0.
                            if (mBannerAdapter.getItem(i.bannerView.currentPager).status == 0) {
                                show()
                            } else {
                                hide()
                            }
                        }
                    }
                })
        }.setAdapter(mBannerAdapter)

        mBannerAdapter.f = BannerItemListener(this)
        // The banner list is filled here and again by refreshBanners, which also picks the
        // starting page.
        c().getEnabledBanners().let { mBannerAdapter.k(it.toMutableList()) }

        cardMoreAdapterLazy.value.d = CardMoreClickListener(this)
        i.rlvCardList.apply {
            layoutManager = GridLayoutManager(context, 3)
            i4.a_2.a(this) {}
            adapter = cardMoreAdapterLazy.value
        }

        homeMoreAdapterLazy.value.d = HomeBannerListener(this)
        // Thickness of the rlvList divider, in px.
        val density = AutoSizeUtils.in2px(b(), 0.5f)
        i.rlvList.apply {
            linear()
            i4.a_2.a(this) {
                b(density, false)
                h = ColorDrawable(Color.parseColor("#EEEEEE"))
            }
            adapter = homeMoreAdapterLazy.value
        }

        refreshBanners()
        HomeCardRouter.reportEvent("um_event_home_show")

        i.pagAnimation.apply {
            setPath("assets://iv_hand_click.jpg")
            setRepeatCount(-1)
            play()
        }
    }

    override fun h() {
        i.let { binding ->
            me.hgj.mvvmhelper.ext.a_2.b(
                arrayOf<View>(
                    binding.sectionOne,
                    binding.sectionTwo,
                    binding.sectionThree,
                    binding.sectionFour,
                    binding.sectionFive
                )
            ) { view ->
                when (view) {
                    // These ids match those refreshBanners uses for the same sections. For
                    // example, sectionOne opens 21, whose texts fill homeText1 and homeText2.
                    binding.sectionOne -> openFeature(21)
                    binding.sectionTwo -> openFeature(23)
                    binding.sectionThree -> openFeature(22)
                    binding.sectionFour -> openFeature(13)
                    binding.sectionFive -> openFeature(15)
                }
            }
        }
    }

    fun showMarkDialog() {
        i.run {
            rlHomeMarkBanner.show()
            rlHomeMarkCard.show()
            me.hgj.mvvmhelper.ext.a_2.a(rlHomeMarkBanner) { }
            me.hgj.mvvmhelper.ext.a_2.a(rlHomeMarkCard) { }
            btnBannerClose.show()
            me.hgj.mvvmhelper.ext.a_2.a(btnBannerClose) {
                val binding = i
                // Acts only while the mark overlay is visible, so extra taps after closing do
                // nothing.
                if (binding.rlHomeMarkBanner.visibility == View.VISIBLE) {
                    binding.rlHomeMarkBanner.hide()
                    binding.rlHomeMarkCard.hide()
                    binding.btnBannerClose.hide()
                    (b() as MainActivity).h().contentLayout.hide()
                }
            }
        }
    }

    /**
     * 打开功能并标记从功能返回时需要弹窗提示
     */
    fun openFeature(cardId: Int) {
        // Set before navigating so the onResume that follows the return from the feature shows the
        // hint.
        pendingHintOnResume = true
        HomeCardRouter.openHomeCardWithDefaults(cardId)
    }

    /**
     * 刷新所有Banner和卡片数据
     */
    fun refreshBanners() {
        i.run {
            c().findHomeBanner(13)?.run {
                homeText9.text = title
                homeText10.text = HomeCardRouter.toHtmlText(cardTitle)
            }
            c().findHomeBanner(15)?.run {
                homeText11.text = title
                homeText12.text = HomeCardRouter.toHtmlText(cardTitle)
            }
            c().findHomeBanner(21)?.run {
                homeText1.text = title
                homeText2.text = HomeCardRouter.toHtmlText(cardTitle)
            }

            c().findHomeBanner(23)?.run {
                homeText4.text = title
                homeText5.text = HomeCardRouter.toHtmlText(cardTitle)
            }

            c().findHomeBanner(22)?.run {
                homeText6.text = title
                homeText7.text = HomeCardRouter.toHtmlText(cardTitle)
                homeText8.text = buttonText
                val topRadius = AutoSizeUtils.in2px(b(), 16f)
                val strokeSize = AutoSizeUtils.in2px(b(), 1f)
                // Status 0 gives a solid red button with white text. Any other status gives a
                // white button with a grey stroke and grey text.
                if (status == 0) {
                    homeText8.setTextColor(ColorUtils.a(R.color.white))
                    homeText8.background = DrawableCreator.Builder()
                        .setCornersRadius(topRadius.toFloat())
                        .setSolidColor(ColorUtils.a(R.color.color_FF3C3C))
                        .build()
                } else {
                    homeText8.setTextColor(ColorUtils.a(R.color.color_FF8994A9))
                    homeText8.background = DrawableCreator.Builder()
                        .setCornersRadius(topRadius.toFloat())
                        .setSolidColor(ColorUtils.a(R.color.white))
                        .setStrokeColor(ColorUtils.a(R.color.color_FF8994A9))
                        .setStrokeWidth(strokeSize.toFloat())
                        .build()

                }
            }
        }
        // Each id must resolve, or !! throws and stops the rest of the refresh.
        homeMoreAdapterLazy.value.submitList(
            listOf(
                c().findHomeBanner(24)!!,
                c().findHomeBanner(25)!!,
                c().findHomeBanner(26)!!,
            )
        )

        c().getEnabledBanners().toMutableList().let { banners ->
            mBannerAdapter.k(banners)
            // Select the last banner whose status is 0
            var pos = -1
            // No break, so the last banner with status 0 wins. If none has status 0, the current
            // item is left unchanged.
            banners.forEachIndexed { index, banner ->
                if (banner.status == 0) {
                    pos = index
                }
            }
            if (pos != -1) {
                i.bannerView.currentItem = pos
            }
        }

        // Order here is the order of the 3-column grid, read left to right, then row by row.
        cardMoreAdapterLazy.value.submitList(
            listOf(
                c().findHomeBanner(12)!!,
                c().findHomeBanner(17)!!,
                c().findHomeBanner(20)!!,
                c().findHomeBanner(16)!!,
                c().findHomeBanner(18)!!,
                c().findHomeBanner(19)!!,
            )
        )

        homeMoreAdapterLazy.value.submitList(
            listOf(
                c().findHomeBanner(24)!!,
                c().findHomeBanner(25)!!,
                c().findHomeBanner(26)!!,
            )
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, not only in f(), so the bar setup holds after returning from
        // other screens.
        ImmersionBar.n(this).also {
            it.l(i.titleBarLayout)
            it.e()
        }
        // GONE rather than INVISIBLE, so the view takes no space when ads are disabled.
        i.homeText3.setVisibility(if (SettingRepository.adsSetting) View.VISIBLE else View.GONE)

        // Cleared before the popup is built, so the hint shows once per openFeature call even if
        // building or showing the dialog throws.
        if (pendingHintOnResume) {
            pendingHintOnResume = false
            HomeCardRouter.showPopup(
                activity = b(),
                dialog = MainHintPopupDialog(
                    b(),
                    topBanner = listOf(
                        c().findHomeBanner(26)!!,
                        c().findHomeBanner(15)!!,
                        c().findHomeBanner(25)!!
                    ).let {
                        // Type of the last banner whose status is 0, else 25
                        var pos = -1
                        // The last item with status 0 wins, so with order 26, 15, 25 the type of
                        // 25 takes precedence. If none has status 0, it falls back to 25. A type
                        // equal to -1 would also be read as "none found".
                        it.forEach { item ->
                            if (item.status == 0) {
                                pos = item.type
                            }
                        }
                        if (pos == -1) 25 else pos
                    }.run {
                        // Throws if no top banner exists for the chosen type, since the dialog
                        // needs one.
                        c().findTopBanner(this)!!
                    },
                    jumpTo = { tag ->
                        if (tag != -1) {
                            HomeCardRouter.openHomeCardWithDefaults(tag)
                        }
                    }
                ),
                showCloseAd = true
            )

            c().run {
                // Returning null from run makes the ?.observe below skip, so no ad request or ad
                // view happens when ads are off or u() is true.
                if (!AdsManager.isEnableAd() || AppUserAnalyzeHelper.u()) {
                    return@run null
                }
                rxHttpRequestCallBack<AdsConfigData> {
                    a("mrql_tylccp2")
                    a = {
                        val list = AwaitTransformKt.a(
                            AwaitImpl(
                                c9.o_2.c("api/ad/viewAd").e("mrql_tylccp2", "key"),
                                s6.b<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType)
                            ).startDelay(0L),
                            viewModelScope
                        ).await()
                        if (list.isNotEmpty()) {
                            // Only the first config is used. An empty result posts null, and the
                            // observer still receives it.
                            e?.postValue(list[0])
                        } else {
                            e?.postValue(null)
                        }
                    }
                }
            }?.observe(this) {
                AdsManager.loadAdsView(
                    b(),
                    it
                )
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
