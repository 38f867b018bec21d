/*
 * Turns home-screen card taps into analytics events and activity launches, and also holds two
 * small UI helpers: one shows text as HTML only when it contains a tag, the other applies dismiss
 * rules to a popup. openHomeCard first reports an event, then picks a target activity from the
 * card type. For some types, a home banner from SettingRepository with status 1 sends the user to
 * CleanAgainActivity instead. reportEvent is shared by every reporting path and adds isNewUser
 * from the clean config when that config exists.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.Spannable
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.AppTypeCleanActivity
import cn.elmetro.mrqlw.ui.activity.CleanAgainActivity
import cn.elmetro.mrqlw.ui.activity.CleanMalwareActivity
import cn.elmetro.mrqlw.ui.activity.CleanNetworkActivity
import cn.elmetro.mrqlw.ui.activity.CleanScanActivity
import cn.elmetro.mrqlw.ui.activity.GarbageCleanActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import popup.PopupConfig
import me.hgj.mvvmhelper.base.appContext
import java.util.regex.Pattern

object HomeCardRouter {

@JvmStatic
fun toHtmlText(content: String): CharSequence {
    var hasHtml = false
    // Matches '<', then any run of quoted segments or characters other than quotes and '>', then
    // '>'. So "a<b>c" counts as HTML, while "1 < 2" has no closing '>' and stays plain.
    val regex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>" //有html标签
    val p = Pattern.compile(regex)
    val m = p.matcher(content)
    // A single match anywhere in the string is enough.
    if (m.find()) {
        hasHtml = true
    }

    // Only matching text goes through Html.fromHtml, so plain text keeps entities like "&amp;"
    // literal.
    return if (hasHtml)
        Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT) as Spannable
    else
        content
}

@JvmStatic
fun reportEvent(event: String) {
    val parms = mutableMapOf<String, Any>()
    val config = SettingRepository.instance.cleanConfig
    // With no cleanConfig the event is still sent, just without isNewUser.
    config?.let {
        // This is the only extra parameter, so with no config the map is sent empty.
        parms["isNewUser"] = config.isNewUser
    }

    MobclickAgent.onEventObject(appContext, event, parms)
}

@JvmStatic
fun showPopup(activity: Activity, view: BasePopupView, outSideEnable: Boolean) {
    // both flags: dismiss on outside touch and on back press
    val popupInfo = PopupConfig()
    // One argument controls both dismiss flags, so a popup cannot close on outside touch but
    // ignore the back button.
    popupInfo.isDismissOnTouchOutside = outSideEnable
    popupInfo.isDismissOnBackPressed = outSideEnable
    // The config is set before show() so the popup opens with these dismiss rules.
    view.popupInfo = popupInfo
    view.show()
}

/**
 * 根据类型打开相应页面
 */
@JvmStatic
@JvmOverloads
fun openHomeCard(
        type: Int,
        autoStype: Int = 0,
        goHome: Boolean = false
) {
    // Every launching branch calls !! on this, so those branches need a top activity to exist. The
    // event below is reported before that point.
    val context = ActivityUtils.getTopActivity()

    //统计数据
    when (autoStype) {
        0 -> {
            val event = String.format("um_event_home_card_click%d", type)
            reportEvent(event)
        }
        1 -> {
            reportEvent("um_event_clean_auto_loading_show")
        }
    }

    // Types not listed here, such as 14, report their event but open nothing.
    when (type) {
        12 -> {
            val activity = context!!
            val banner = SettingRepository.instance.findHomeBanner(type)
            if (banner != null && banner.status == 1) {
                // This path passes only the type, not the autoStyle or goHome extras.
                CleanAgainActivity.Launcher.start(activity, type)
            } else {
                val intent = Intent(activity, GarbageCleanActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("autoStyle", autoStype)
                intent.putExtra("goHome", goHome)
                ActivityUtils.startActivity(intent)
            }
        }
        13 -> {
            val activity = context!!
            val intent = Intent(activity, CleanNetworkActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("autoStyle", autoStype)
            intent.putExtra("goHome", goHome)
            ActivityUtils.startActivity(intent)
        }
        15 -> {
            val activity = context!!
            val intent = Intent(activity, CleanScanActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("autoStyle", autoStype)
            intent.putExtra("goHome", goHome)
            ActivityUtils.startActivity(intent)
        }
        // All these types share AppTypeCleanActivity unless an active banner diverts them.
        16, 17, 18, 19, 20, 21, 23, 24, 25, 26 -> {
            val activity = context!!
            val banner = SettingRepository.instance.findHomeBanner(type)
            run {
                if (banner != null && banner.status == 1) {
                    when (type) {
                        // Within this group, types 17, 24, 25 and 26 never divert. For example,
                        // type 17 with a status-1 banner still opens AppTypeCleanActivity.
                        12, 16, 18, 19, 20, 21, 23 -> {
                            CleanAgainActivity.Launcher.start(activity, type)
                            // Because run is inline, this return exits openHomeCard itself and
                            // skips the intent below.
                            return
                        }
                    }
                }
            }

            val intent = Intent(activity, AppTypeCleanActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("autoStyle", autoStype)
            intent.putExtra("goHome", goHome)
            ActivityUtils.startActivity(intent)
        }
        22 -> {
            val activity = context!!
            val intent = Intent(activity, CleanMalwareActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("autoStyle", autoStype)
            intent.putExtra("goHome", goHome)
            ActivityUtils.startActivity(intent)
        }
    }
}
}
