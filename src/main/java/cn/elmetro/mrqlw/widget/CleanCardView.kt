/*
 * A RelativeLayout card that picks one home banner from the clean configuration and displays it.
 * setCardTypeUI turns the caller's card type into up to two findHomeBanner lookups. It falls back
 * to getRandomTypeData when nothing usable comes back, then shows or hides the card, fills the
 * icon and texts from the chosen banner and wires the click. homeBanner is the state all of these
 * steps share, and each call overwrites it.
 */
package cn.elmetro.mrqlw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.LayoutCleanCardViewBinding
import app.view.AdViewCleaner
import app.home.HomeCardRouter
import me.hgj.mvvmhelper.ext.clickNoRepeat

class CleanCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view and bound at construction, so every child the
     * binding exposes exists before setCardTypeUI runs.
     */
    val binding = LayoutCleanCardViewBinding.bind(View.inflate(context, R.layout.layout_clean_card_view, this))

    /**
     * Written by setCardTypeUI and getRandomTypeData. The click lambda reads this property when
     * the tap happens, so a later call changes what an earlier listener opens.
     */
    var homeBanner: ConfigBean.HomeBanner? = null

    // 取配置中最后一个 type == 0 的卡片
    private fun getRandomTypeData() {
        val config = SettingRepository.instance
        // The result goes into homeBanner rather than being returned. If cleanConfig or
        // homeBanners is null, both this lookup and the one below yield null, and the card ends up
        // hidden.
        homeBanner = config.cleanConfig?.homeBanners?.lastOrNull { banner ->
            banner.type == 0
        }
        if (homeBanner == null) {
            // 没有时取第一个 type == 13 的卡片，找不到会抛出异常
            homeBanner = config.cleanConfig?.homeBanners?.first { it.type == 13 }
        }
    }

    /**
     * For a listed cardType, a first lookup is tried, and a second one replaces it only when the
     * first result has type 1. For example, cardType 12 tries findHomeBanner(16), and if that
     * banner's type is 1 it then tries findHomeBanner(18).
     */
    fun setCardTypeUI(
        cardType: Int,
        position: Int,
        needRefresh: Boolean,
        onReportClickEventKey: () -> Unit
    ) {
        // There is no else branch, so a cardType outside these cases (such as 14 or 27) leaves
        // homeBanner as the previous call set it.
        when (cardType) {
            12 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(18)
            }
            13 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(17)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(26)
            }
            15 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(22)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(23)
            }
            16 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(18)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(19)
            }
            17 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(13)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(26)
            }
            18 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(19)
            }
            19 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(18)
            }
            20 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(18)
            }
            21 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(18)
            }
            22 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(15)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(21)
            }
            23 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(16)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(18)
            }
            24 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(13)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(26)
            }
            25 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(24)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(26)
            }
            26 -> SettingRepository.instance.let { config ->
                homeBanner = config.findHomeBanner(13)
                if (homeBanner?.type == 1)
                    homeBanner = config.findHomeBanner(25)
            }
        }
        // This is a second fallback, reached when the lookups gave null or still landed on type 1.
        // For example, cardType 19 with both findHomeBanner(16) and findHomeBanner(18) returning
        // type 1 ends up here.
        if (homeBanner == null || homeBanner?.type == 1) getRandomTypeData()
        // Visibility follows the final choice: AdViewCleaner.hide when nothing was found, show
        // otherwise.
        if (homeBanner == null) AdViewCleaner.hide(this) else AdViewCleaner.show(this)
        homeBanner?.let { bean ->
            binding.iconImage.setImageResource(
                when (bean.type) {
                    13 -> R.mipmap.icon_banner_qq
                    15 -> R.mipmap.icon_banner_jiangwen
                    16 -> R.mipmap.icon_banner_sesdian
                    17 -> R.mipmap.icon_banner_qq_shenduqingli
                    18 -> R.mipmap.icon_banner_zhineng
                    19 -> R.mipmap.icon_banner_weixin
                    20 -> R.mipmap.icon_banner_qq_guanli
                    21 -> R.mipmap.icon_banner_zhineng_jiasu
                    22 -> R.mipmap.icon_banner_jiangwen_jiasu
                    23 -> R.mipmap.icon_banner_sesdian_jiasu
                    24 -> R.mipmap.icon_banner_weixin_guanbitongzhi
                    25 -> R.mipmap.icon_banner_shendu_qingli
                    26 -> R.mipmap.icon_banner_anquan_saomiao
                    else -> R.mipmap.icon_banner_junk_clean
                }
            )
            binding.sizeText.text = bean.sizeInfo
            // cardTitle is not shown raw; it goes through HomeCardRouter.toHtmlText before being
            // set.
            binding.countText.text = HomeCardRouter.toHtmlText(bean.cardTitle)
            binding.titleText.text = bean.buttonText

            binding.pagImage.apply {
                setPath("assets://iv_hand_click.jpg")
                setRepeatCount(-1)
                play()
            }
        }
        // The listener is attached only when a banner was chosen. On click it reports the event,
        // opens the card by the banner's type with this call's position and needRefresh, and then
        // invokes the caller's callback.
        if (homeBanner != null) {
            binding.contentLayout.clickNoRepeat {
                HomeCardRouter.reportEvent("um_event_clean_success_click")
                HomeCardRouter.openHomeCard(homeBanner!!.type, position, needRefresh)
                onReportClickEventKey()
            }
        }
    }

}
