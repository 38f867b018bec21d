/*
 * Keeps settings and cached beans in the MMKV store "clean_cd_setting"; each delegated property
 * reads or writes its stored value on access, falling back to its given default when unset.
 */
package cn.elmetro.mrqlw.core.constant

import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.bean.UserBean
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString

object SettingRepository : MMKVOwner("clean_cd_setting") {

    /** The repository is an object: callers written as SettingRepository.instance get the object itself. */
    val instance get() = this

    var isFirstClean by mmkvBoolean(true)
    var adsSetting by mmkvBoolean(false)
    var cleanConfig by mmkvParcelable<ConfigBean>()
    var cleanUser by mmkvParcelable<UserBean>()
    var isEnableAuto by mmkvBoolean(true)
    var isEnableSplash by mmkvBoolean(true)
    var isEnableMainMark by mmkvBoolean(true)
    var firstEcpm by mmkvBoolean(true)
    var pwdJsonStr by mmkvString("")

    /**
     * First banner of matching type, or null when no config is stored or none matches.
     */
    fun findHomeBanner(type:Int) = cleanConfig?.homeBanners?.find { it.type == type }

}
