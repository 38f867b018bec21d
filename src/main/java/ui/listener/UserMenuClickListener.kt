/*
 * Routes taps in the user fragment's more-menu to screens by item id: ids 0 and 1 open web pages,
 * ids 2, 3 and 5 start activities, and id 4 shows a debug popup. Ids outside 0 to 5 do nothing.
 */
package ui.listener

import android.content.Intent
import android.view.View

import cn.elmetro.mrqlw.bean.UserMoreBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.ui.activity.AdsSettingActivity
import cn.elmetro.mrqlw.ui.activity.AppInfoActivity
import cn.elmetro.mrqlw.ui.activity.ReportFeedBackActivity
import cn.elmetro.mrqlw.ui.activity.WebHtmlActivity
import cn.elmetro.mrqlw.ui.fragment.UserFragment

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.daldero.library.net.util.DevPopup

import popup.PopupConfig

class UserMenuClickListener(private val fragment: UserFragment) : BaseQuickAdapter.OnItemClickListener<UserMoreBean> {
    override fun onClick(adapter: BaseQuickAdapter<UserMoreBean, *>, view: View, position: Int) {
        // A missing item yields a null id, which matches no branch, so the tap is ignored.
        fragment.mUserMoreAdapter.getItem(position)?.id.apply {
            when (this) {
                0 -> {
                    // Both web pages are opened from the current top activity rather than from the
                    // fragment's host.
                    WebHtmlActivity.startActivity(
                        ActivityUtils.getTopActivity(),
                        "http://www.appmaker.example/html/eula.html"
                    )
                }

                1 -> {
                    WebHtmlActivity.startActivity(
                        ActivityUtils.getTopActivity(),
                        "http://www.appmaker.example/html/privacy.html"
                    )
                }

                2 -> {
                    // Screens 2, 3 and 5 are started from the fragment's host activity through
                    // ActivityUtils.
                    ActivityUtils.startActivity(
                        Intent(fragment.hostActivity(), ReportFeedBackActivity::class.java)
                    )
                }

                3 -> {
                    ActivityUtils.startActivity(Intent(fragment.hostActivity(), AdsSettingActivity::class.java))
                }

                4 -> {
                    // 仅在配置开启开发者模式时显示调试信息弹窗
                    if (SettingRepository.cleanConfig?.isTokenWhite == 1) {
                        fragment.hostActivity()
                        val popupConfig = PopupConfig()
                        // The values are Boolean or id strings, and if the config or user becomes
                        // null, toString gives the text null. linkedMapOf keeps the entries in the
                        // order written.
                        val popupView: BasePopupView = DevPopup(
                            fragment.hostActivity(), linkedMapOf(
                                "广告开关" to SettingRepository.cleanConfig?.let { it.adSwitch == 1 }.toString(),
                                "开屏开关" to SettingRepository.cleanConfig?.let { it.splashEnabled == 1 }.toString(),
                                "用户ID" to SettingRepository.cleanUser?.user?.id.toString()
                            )
                        )
                        popupView.popupInfo = popupConfig
                        popupView.show()
                    }
                }

                5 -> {
                    ActivityUtils.startActivity(
                        Intent(fragment.hostActivity(), AppInfoActivity::class.java)
                    )
                }
            }
        }
    }
}
