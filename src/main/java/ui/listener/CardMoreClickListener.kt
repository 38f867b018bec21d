package ui.listener

import android.view.View

import cn.elmetro.mrqlw.ui.fragment.HomeFragment

import com.chad.library.adapter4.BaseQuickAdapter

class CardMoreClickListener(private val fragment: HomeFragment) : BaseQuickAdapter.a_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The !! throws if the adapter has no item at position.
        fragment.cardMoreAdapterLazy.value.getItem(position)!!.let { fragment.openFeature(it.type) }
    }
}
