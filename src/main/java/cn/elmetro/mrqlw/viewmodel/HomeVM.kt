package cn.elmetro.mrqlw.viewmodel

import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository

class HomeVM : AppVM() {
    companion object {
        @JvmStatic
        fun getEnabledBanners(): ArrayList<ConfigBean.HomeBanner> {
            // With no config loaded, this returns an empty list. Only banners with status 1 are
            // kept, in config order.
            val banners = SettingRepository.instance.cleanConfig2?.getHomeBanners() ?: return ArrayList()
            return ArrayList(banners.filter { it.getStatus() == 1 })
        }
    }
}
