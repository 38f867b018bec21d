/*
 * Builds a fixed "more" menu for the personal centre: six UserMoreBean rows with ids 0 to 5, an
 * icon and a title each. The version row also carries a version text. Item clicks go to a
 * UserMenuClickListener built with this fragment, and on each resume the status bar is set up with
 * dark icons.
 */
package cn.elmetro.mrqlw.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.adapter.UserMoreAdapter
import cn.elmetro.mrqlw.bean.UserMoreBean
import cn.elmetro.mrqlw.databinding.FragmentUserBinding
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.drake.brv.utils.divider
import com.gyf.immersionbar.ktx.immersionBar
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.listener.UserMenuClickListener
import com.drake.brv.utils.linear

/**
 * @Description : 个人中心、更多
 */
class UserFragment : BaseVbFragment<AppVM, FragmentUserBinding>() {
    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mUserMoreAdapter: UserMoreAdapter
    override fun initView() {
        with(mBind){
            mUserMoreAdapter = UserMoreAdapter()
            //分割线
            val dividerMargin =
                AutoSizeUtils.in2px( requireContext(), 0.5f)
            // The list gets its layout manager before its divider and adapter are set.
            recyclerView.linear()
            // Dividers are 0.5 units converted to pixels and drawn in light grey (#EEEEEE).
            recyclerView.divider {
                setDivider(dividerMargin, false)
                setDrawable(ColorDrawable(Color.parseColor("#EEEEEE")))
            }
            recyclerView.adapter = mUserMoreAdapter
            // Rows appear in this order; the id in the first argument is what a click handler can
            // tell them apart by.
            mUserMoreAdapter.submitList(
                listOf(
                    UserMoreBean(0, R.drawable.ic_protocol, "用户协议"),
                    UserMoreBean(1, R.drawable.ic_privacy, "隐私政策"),
                    UserMoreBean(2, R.drawable.ic_feedback, "意见反馈"),
                    UserMoreBean(3, R.drawable.ic_recommend, "个性化广告推荐"),
                    UserMoreBean(4, R.drawable.ic_version,"版本号", "6.7.4"),
                    UserMoreBean(5, R.drawable.ic_about, "关于APP")
                )
            )
            // Clicks are handled outside the fragment, by a listener that gets this fragment.
            mUserMoreAdapter.setOnItemClickListener(
                UserMenuClickListener(this@UserFragment)
            )
        }
    }

    /**
     * Unlike the password screen, this sets dark status bar icons on each resume.
     */
    override fun onResume() {
        super.onResume()
        with(mBind){
            immersionBar {
                titleBar(titleBar)
                statusBarDarkFont(true)
            }
        }
    }
}
