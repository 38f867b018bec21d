/*
 * Builds the home screen from banner records that the view model looks up by numeric id. These
 * records feed a banner pager, a three-column card grid, a linear list and five fixed sections
 * whose texts and button style they supply. initView wires the adapters and click listeners, then
 * calls refreshBanners to fill the fixed views, submit both adapter lists and move the pager to a
 * banner with status 0. Tapping a fixed section goes through openFeature, which sets
 * pendingHintOnResume. The next onResume clears that flag, shows a hint popup built from one
 * banner and, when ads are enabled and isUpUserState2() is false, requests an ad config and passes
 * its first entry to AdsManager.
 */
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
import app.callbacks.MultiObserver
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
import com.drake.brv.utils.divider
import com.noober.background.drawable.DrawableCreator
import com.to.aboomy.pager2banner.IndicatorView
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.jessyan.autosize.utils.AutoSizeUtils
import rxhttp.async
import rxhttp.request.RequestBase
import parser.ResponseParser
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 首页
 */
class HomeFragment : BaseVbFragment<HomeVM, FragmentHomeBinding>() {
    /**
     * Assigned in initView before the page callback and refreshBanners read it; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBannerAdapter: BannerAdapter
    /**
     * Set only by openFeature and cleared by onResume before the popup is built, so each visit to
     * a fixed section yields at most one popup.
     */
    var pendingHintOnResume = false // 从功能页返回时需要弹窗提示

    /**
     * Both adapters are created on the first value access in initView, and later reads in
     * refreshBanners reuse those same instances.
     */
    val homeMoreAdapterLazy = lazy { HomeMoreAdapter() }
    val cardMoreAdapterLazy = lazy { CardMoreAdapter() }

    override fun initObserver() {
        // Each posted Int goes to a new MultiObserver(1, this), and observe(this) ties the
        // subscription to this fragment's lifecycle.
        LiveEventBus.get("clean_type_success", Int::class.java).observe(this) {
            MultiObserver(1, this).onChanged(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).also {
            it.titleBar(mBind.rlTitleBar)
            it.init()
        }

        mBannerAdapter = BannerAdapter()
        mBind.bannerView.apply {
            // The indicator's unselected color is the selected color at alpha 0x66. With auto play
            // off, pages change only when the user swipes or code sets currentItem.
            setIndicator(
                IndicatorView(hostActivity())
                    .setIndicatorColor(Color.parseColor("#668994A9"))
                    .setIndicatorSelectorColor(Color.parseColor("#FF8994A9"))
            )
                .setAutoPlay(false)
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    // Shows the looping hand animation only while the item at
                    // bannerView.currentPager has status 0, and hides it otherwise.
                    override fun onPageSelected(position: Int) {
                        mBind.imageView4.apply {
                            if (mBannerAdapter.getItem(mBind.bannerView.currentPager).status == 0) {
                                show()
                            } else {
                                hide()
                            }
                        }
                    }
                })
        }.setAdapter(mBannerAdapter)

        mBannerAdapter.setOnItemClickListener(BannerItemListener(this))
        // Initial list only; refreshBanners replaces it with a fresh getEnabledBanners() result.
        viewModel.getEnabledBanners().let { mBannerAdapter.setList(it.toMutableList()) }

        cardMoreAdapterLazy.value.setOnItemClickListener(CardMoreClickListener(this))
        mBind.rvMiddle.apply {
            // Three columns, so the six cards submitted in refreshBanners fill two rows.
            layoutManager = GridLayoutManager(context, 3)
            divider {}
            adapter = cardMoreAdapterLazy.value
        }

        homeMoreAdapterLazy.value.setOnItemClickListener(HomeBannerListener(this))
        // Thickness of the rvTop divider, in px.
        val dividerThickness = AutoSizeUtils.in2px(hostActivity(), 0.5f)
        mBind.rvTop.apply {
            linear()
            divider {
                // false keeps dividerThickness as a raw px value rather than converting it from
                // dp.
                setDivider(dividerThickness, false)
                setDrawable(ColorDrawable(Color.parseColor("#EEEEEE")))
            }
            adapter = homeMoreAdapterLazy.value
        }

        // Runs after all adapters are attached, because it submits lists to them and sets the
        // pager's currentItem.
        refreshBanners()
        HomeCardRouter.reportEvent("um_event_home_show")

        mBind.imageView4.apply {
            setPath("assets://iv_hand_click.jpg")
            setRepeatCount(-1)
            play()
        }
    }

    /**
     * A single debounced handler serves all five sections, and the when maps each view back to its
     * card id.
     */
    override fun onBindViewClick() {
        mBind.let { binding ->
            arrayOf<View>(
                binding.relativeLayout1,
                binding.relativeLayout2,
                binding.relativeLayout3,
                binding.relativeLayout4,
                binding.relativeLayout5
            ).clickNoRepeat { view ->
                when (view) {
                    // These ids match those refreshBanners uses for the same sections. For
                    // example, relativeLayout1 opens 21, whose texts fill tvHome1 and tvHome10.
                    binding.relativeLayout1 -> openFeature(21)
                    binding.relativeLayout2 -> openFeature(23)
                    binding.relativeLayout3 -> openFeature(22)
                    binding.relativeLayout4 -> openFeature(13)
                    binding.relativeLayout5 -> openFeature(15)
                }
            }
        }
    }

    /**
     * The empty handlers on relativeLayout6 and relativeLayout7 consume taps so they don't reach
     * the views beneath. A tap on headerImage while relativeLayout6 is visible hides all three
     * overlays and MainActivity's rootLayout. The cast throws ClassCastException if the host is
     * another activity.
     */
    fun showMarkDialog() {
        mBind.run {
            relativeLayout6.show()
            relativeLayout7.show()
            relativeLayout6.clickNoRepeat { }
            relativeLayout7.clickNoRepeat { }
            headerImage.show()
            headerImage.clickNoRepeat {
                if (relativeLayout6.visibility == View.VISIBLE) {
                    relativeLayout6.hide()
                    relativeLayout7.hide()
                    headerImage.hide()
                    (hostActivity() as MainActivity).binding.rootLayout.hide()
                }
            }
        }
    }

    /**
     * 打开功能并标记从功能返回时需要弹窗提示
     */
    fun openFeature(cardId: Int) {
        // Set before routing so that the onResume following the return from the card sees it.
        pendingHintOnResume = true
        HomeCardRouter.openHomeCard(cardId)
    }

    /**
     * 刷新所有Banner和卡片数据
     */
    fun refreshBanners() {
        // Each section is filled only when findHomeBanner returns non-null; a missing id leaves
        // that section's previous text in place.
        mBind.run {
            viewModel.findHomeBanner(13)?.run {
                tvHome6.text = title
                tvHome7.text = HomeCardRouter.toHtmlText(cardTitle)
            }
            viewModel.findHomeBanner(15)?.run {
                tvHome8.text = title
                tvHome9.text = HomeCardRouter.toHtmlText(cardTitle)
            }
            viewModel.findHomeBanner(21)?.run {
                tvHome1.text = title
                tvHome10.text = HomeCardRouter.toHtmlText(cardTitle)
            }

            viewModel.findHomeBanner(23)?.run {
                tvHome12.text = title
                tvHome2.text = HomeCardRouter.toHtmlText(cardTitle)
            }

            viewModel.findHomeBanner(22)?.run {
                tvHome3.text = title
                tvHome4.text = HomeCardRouter.toHtmlText(cardTitle)
                tvHome5.text = buttonText
                val topRadius = AutoSizeUtils.in2px(hostActivity(), 16f)
                val strokeSize = AutoSizeUtils.in2px(hostActivity(), 1f)
                // Status 0 gives white text on a solid color_FF3C3C pill. Any other status gives
                // an outlined white pill with a 1-unit stroke and text in color_FF8994A9, with
                // corners of 16 units in both cases.
                if (status == 0) {
                    tvHome5.setTextColor(ColorUtils.getColor(R.color.white))
                    tvHome5.background = DrawableCreator.Builder()
                        .setCornersRadius(topRadius.toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.color_FF3C3C))
                        .build()
                } else {
                    tvHome5.setTextColor(ColorUtils.getColor(R.color.color_FF8994A9))
                    tvHome5.background = DrawableCreator.Builder()
                        .setCornersRadius(topRadius.toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setStrokeColor(ColorUtils.getColor(R.color.color_FF8994A9))
                        .setStrokeWidth(strokeSize.toFloat())
                        .build()

                }
            }
        }
        // Each !! throws NullPointerException if the view model has no banner for that id.
        homeMoreAdapterLazy.value.submitList(
            listOf(
                viewModel.findHomeBanner(24)!!,
                viewModel.findHomeBanner(25)!!,
                viewModel.findHomeBanner(26)!!,
            )
        )

        viewModel.getEnabledBanners().toMutableList().let { banners ->
            mBannerAdapter.setList(banners)
            // Select the last banner whose status is 0
            var pos = -1
            // pos is overwritten on every match, so the last status-0 banner wins. For example,
            // statuses [0, 1, 0] give pos 2. With no match the pager keeps its current page.
            banners.forEachIndexed { index, banner ->
                if (banner.status == 0) {
                    pos = index
                }
            }
            if (pos != -1) {
                mBind.bannerView.currentItem = pos
            }
        }

        // Submission order sets grid order: 12, 17, 20 fill the first row and 16, 18, 19 the
        // second.
        cardMoreAdapterLazy.value.submitList(
            listOf(
                viewModel.findHomeBanner(12)!!,
                viewModel.findHomeBanner(17)!!,
                viewModel.findHomeBanner(20)!!,
                viewModel.findHomeBanner(16)!!,
                viewModel.findHomeBanner(18)!!,
                viewModel.findHomeBanner(19)!!,
            )
        )

        homeMoreAdapterLazy.value.submitList(
            listOf(
                viewModel.findHomeBanner(24)!!,
                viewModel.findHomeBanner(25)!!,
                viewModel.findHomeBanner(26)!!,
            )
        )
    }

    /**
     * Needed for typeOf<...>().javaType in the ad request below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, not only in initView(), so the bar setup holds after returning from
        // other screens.
        ImmersionBar.with(this).also {
            it.titleBar(mBind.rlTitleBar)
            it.init()
        }
        // Re-evaluated on every resume, so a change to adsSetting shows up after returning to this
        // screen.
        mBind.tvHome11.setVisibility(if (SettingRepository.adsSetting) View.VISIBLE else View.GONE)

        if (pendingHintOnResume) {
            // Cleared before the popup is built, so a later resume without another openFeature
            // call shows nothing.
            pendingHintOnResume = false
            HomeCardRouter.showPopup(
                activity = hostActivity(),
                view = MainHintPopupDialog(
                    hostActivity(),
                    bean = listOf(
                        viewModel.findHomeBanner(26)!!,
                        viewModel.findHomeBanner(15)!!,
                        viewModel.findHomeBanner(25)!!
                    ).let {
                        // Type of the last banner whose status is 0, else 25
                        var type = -1
                        // Later items overwrite type, so the last status-0 banner in the order 26,
                        // 15, 25 wins. For example, 15 with status 0 and 25 with status 0 give
                        // 25's type, and no status-0 item gives 25. findTopBanner then looks up
                        // that type, and its !! throws if nothing matches.
                        it.forEach { item ->
                            if (item.status == 0) {
                                type = item.type
                            }
                        }
                        if (type == -1) 25 else type
                    }.run {
                        viewModel.findTopBanner(this)!!
                    },
                    callback = { tag ->
                        if (tag != -1) {
                            // A tag of -1 is ignored. Any other tag opens its card directly
                            // without setting pendingHintOnResume, so returning from that card
                            // shows no popup.
                            HomeCardRouter.openHomeCard(tag)
                        }
                    }
                ),
                outSideEnable = true
            )

            viewModel.run {
                // Returning null from run makes the ?.observe below skip, so no ad request or ad
                // view happens when ads are off or isUpUserState2() is true.
                if (!AdsManager.isEnableAd() || AppUserAnalyzeHelper.isUpUserState2()) {
                    return@run null
                }
                // Returns a LiveData that the observe below subscribes to, with results delivered
                // through resultLiveData.
                rxHttpRequestCallBack<AdsConfigData> {
                    requestCode = "mrql_tylccp2"
                    // Posts a form request to api/ad/viewAd and parses the body as a List of
                    // AdsConfigData, awaiting it in viewModelScope.
                    onRequest = {
                        val list = AwaitImpl(
                                RequestBase.postForm("api/ad/viewAd").addParam("mrql_tylccp2", "key"),
                                ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType)
                            ).startDelay(0L)
                            .async(viewModelScope)
                            .await()
                        if (list.isNotEmpty()) {
                            // Only the first config is used. An empty list posts null, so the
                            // observer still runs and receives null.
                            resultLiveData?.postValue(list[0])
                        } else {
                            resultLiveData?.postValue(null)
                        }
                    }
                }
            }?.observe(this) {
                // Receives whatever the request posted, including null from an empty list, and
                // hands it to AdsManager with the host activity.
                AdsManager.loadAdsView(
                    hostActivity(),
                    it
                )
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
