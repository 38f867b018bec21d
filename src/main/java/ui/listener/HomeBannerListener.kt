/*
 * Serves two roles through one untyped target. As an OkHttp event listener factory it returns the
 * target as the listener for every call, and as a click listener it opens the feature of the
 * tapped home-more item.
 */
package ui.listener

import android.view.View

import cn.elmetro.mrqlw.adapter.HomeMoreAdapter
import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import cn.elmetro.mrqlw.ui.fragment.HomeFragment

import com.chad.library.adapter4.BaseQuickAdapter

import okhttp3.Call
import okhttp3.EventListener

// target 为 HomeFragment（列表点击）或 EventListener（作为 EventListener.Factory）
class HomeBannerListener(private val target: Any) : BaseQuickAdapter.OnItemClickListener<HomeBanner>,
    EventListener.Factory {
    override fun create(call: Call): EventListener {
        val listener = target as EventListener
        return listener
    }

    override fun onClick(
        adapter: BaseQuickAdapter<HomeBanner, *>, view: View, position: Int
    ) {
        // A target built for the factory role fails this cast with a ClassCastException.
        val homeFragment = target as HomeFragment
        (homeFragment.homeMoreAdapterLazy.value as HomeMoreAdapter).getItem(position)!!
            .let { homeFragment.openFeature(it.type) }
    }
}
