/*
 * Holds remote configuration that Gson maps from JSON keys via @SerializedName: three lists of
 * HomeBanner cards, integer switches and Long timings. The underscored constructor fields keep the
 * JSON names, and the getters below only rename them. Only isMarkDialogEnabled combines a raw flag
 * with a local setting from SettingRepository. Each HomeBanner carries paired Before and After
 * texts and picks between them by its mutable configType, so setting shownState switches every
 * derived text at once.
 */
package cn.elmetro.mrqlw.bean

import android.os.Parcelable

import cn.elmetro.mrqlw.core.constant.SettingRepository

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ConfigBean(
    @SerializedName("cleanBanner") val _cleanBanner: List<HomeBanner>,//用于清理页面的banner
    @SerializedName("guideList") val _guideList: List<HomeBanner>,//用于启动引导页
    @SerializedName("popList") val _popList: List<HomeBanner>,

    @SerializedName("isOpenAd") val _isOpenAd: Int,
    @SerializedName("isOpenSplashAd") val _isOpenSplashAd: Int,
    @SerializedName("isOpenSplash2Ad") val _isOpenSplash2Ad: Int,
    @SerializedName("isOpenFullDialog") val _isOpenFullDialog: Int,
    @SerializedName("isOpenMarkDialog") val _isOpenMarkDialog: Int,
    @SerializedName("isLogin") val _isLogin: Int,
    @SerializedName("isOpenBackgroundAdsTime") val isOpenBackgroundAdsTime: Long,
    @SerializedName("isOpenTabAdsTime") val isOpenTabAdsTime: Long,
    @SerializedName("isOpAuto") val _isOpAuto: Int,//自动运营
    @SerializedName("isOpAutoIndex") val isOpAutoIndex: Int,
    @SerializedName("isOpSplash") val _isOpSplash: Int,
    @SerializedName("isTokenWhite") val isTokenWhite: Int,
    @SerializedName("adsInfoTimeMillis") val adsInfoTimeMillis: Long,
    @SerializedName("isNewUser") val isNewUser: Int, //是否是新用户
    @SerializedName("splashEcpmMin") val splashEcpmMin: Int,
    @SerializedName("splashEcpmType") val splashEcpmType: Int,
) : Parcelable {
    /**
     * Fills the three lists with empty ArrayLists and all sixteen numeric fields with 0; when Gson
     * instantiates through this constructor, keys absent from the JSON keep these values instead
     * of null.
     */
    constructor() : this(
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0
    )

    // Readable names of the flags above (1 = on).
    val homeBanners get() = _cleanBanner
    val guideBanners get() = _guideList
    val topBanners get() = _popList
    val adSwitch get() = _isOpenAd
    val splashEnabled get() = _isOpenSplashAd
    val splash2Enabled get() = _isOpenSplash2Ad
    val homePopupSwitch get() = _isOpenFullDialog
    val isLogin get() = _isLogin
    val resumeAdInterval get() = isOpenBackgroundAdsTime
    val tabAdInterval get() = isOpenTabAdsTime
    /** Auto run on start-up (isOpAuto), opening the card [homeCardIndex]. */
    val autoRunEnabled get() = _isOpAuto
    val homeCardIndex get() = isOpAutoIndex
    /** The start-up guide (isOpSplash). */
    val guideEnabled get() = _isOpSplash
    val adThreshold get() = splashEcpmMin
    val splashGateMode get() = splashEcpmType

    /**
     * Maps the raw mark-dialog flag: 0 is off, 2 is forced on, 1 defers to the stored
     * SettingRepository.isEnableMainMark, and any other value, say 3, counts as off.
     */
    fun isMarkDialogEnabled(): Boolean {
        return when (_isOpenMarkDialog) {
            0 -> false
            1 -> SettingRepository.isEnableMainMark
            2 -> true
            else -> false
        }
    }


    @Parcelize
    class HomeBanner(
        @SerializedName("btnAfter")
        val btnAfter: String,
        @SerializedName("btnBefore")
        val btnBefore: String,
        @SerializedName("cardTitleAfter")
        var cardTitleAfter: String,
        @SerializedName("cardTitleBefore")
        var cardTitleBefore: String,
        @SerializedName("iconAfter") val iconAfter: String,
        @SerializedName("iconBefore") val iconBefore: String,
        @SerializedName("id") val id: Int,
        @SerializedName("isBanner") val isBanner: Int,
        @SerializedName("name") val name: String,
        @SerializedName("subtitleAfter") var subtitleAfter: String,
        @SerializedName("subtitleBefore") var subtitleBefore: String,
        @SerializedName("subtitleRandomAfter") val subtitleRandomAfter: String,
        @SerializedName("subtitleRandomBefore") val subtitleRandomBefore: String,
        @SerializedName("theOrder") val theOrder: Int,
        @SerializedName("titleAfter") var titleAfter: String,
        @SerializedName("titleBefore") var titleBefore: String,
        @SerializedName("titleRandomAfter") val titleRandomAfter: String,
        @SerializedName("titleRandomBefore") val titleRandomBefore: String,
        @SerializedName("type") val type: Int,
        @SerializedName("configType") var configType: Int,
        @SerializedName("configTime") var configTime: Long,
        @SerializedName("corneMarkText") val corneMarkText: String?
    ) : Parcelable {

        /**
         * Empty strings and zeros for every field, so configType starts at 0 and the Before texts
         * are selected.
         */
        constructor() : this(
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            0,
            "",
            "",
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            "",
            0,
            0,
            0,
            ""
        )


        /**
         * Only configType == 1 selects btnAfter; 0 or any other value, such as 2, falls back to
         * btnBefore, and cardTitle, title and desc follow the same rule.
         */
        val buttonText get() = if (configType == 1) btnAfter else btnBefore


        val cardTitle get() = if (configType == 1) cardTitleAfter else cardTitleBefore

        // configType under the names its readers use: 1 = cleaned (After texts), 0 = still to clean.
        val status get() = configType
        val style get() = configType
        val contentType get() = configType
        /**
         * Writing shownState rewrites configType, which is parceled, so it also changes status,
         * style, contentType and every After/Before choice.
         */
        var shownState
            get() = configType
            set(value) { configType = value }
        /**
         * shownTime reads and writes configTime directly, with no conversion.
         */
        var shownTime
            get() = configTime
            set(value) { configTime = value }

        val title get() = if (configType == 1) titleAfter else titleBefore
        val desc get() = if (configType == 1) subtitleAfter else subtitleBefore
        val btnText get() = buttonText
        /**
         * Unlike cardTitle, content and otherContent always return the After and Before card
         * titles whatever configType is, as the primary and secondary getters do for titles,
         * subtitles and icons.
         */
        val content get() = cardTitleAfter
        val otherContent get() = cardTitleBefore
        val tips get() = corneMarkText
        val primaryTitle get() = titleAfter
        val primaryDesc get() = subtitleAfter
        val primaryImageUrl get() = iconAfter
        val secondaryTitle get() = titleBefore
        val secondaryDesc get() = subtitleBefore
        val secondaryImageUrl get() = iconBefore
        /** The "min-max" range the Before title's size is drawn from (garbage clean counts down from a value in it). */
        val sizeRange get() = titleRandomBefore
        /**
         * sizeInfo is just title, so it also switches with configType.
         */
        val sizeInfo get() = title

    }
}
