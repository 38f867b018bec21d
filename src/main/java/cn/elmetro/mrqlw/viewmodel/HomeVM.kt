package cn.elmetro.mrqlw.viewmodel

import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository

class HomeVM : AppVM() {
    @JvmName("enabledBanners")
    fun getEnabledBanners() = Companion.getEnabledBanners()

    companion object {
        @JvmStatic
        fun getEnabledBanners(): ArrayList<ConfigBean.HomeBanner> {
            // With no config loaded, this returns an empty list. Only banners marked for the
            // carousel (isBanner 1) are kept, in config order.
            val banners = SettingRepository.instance.cleanConfig?.homeBanners ?: return ArrayList()
            return ArrayList(banners.filter { it.isBanner == 1 })
        }
    }
}
