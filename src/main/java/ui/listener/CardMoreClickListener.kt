/*
 * Opens the feature for a tapped card in the home fragment's card-more list, using the item type
 * at the clicked position.
 */
package ui.listener

import android.view.View

import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import cn.elmetro.mrqlw.ui.fragment.HomeFragment

import com.chad.library.adapter4.BaseQuickAdapter

class CardMoreClickListener(private val fragment: HomeFragment) : BaseQuickAdapter.OnItemClickListener<HomeBanner> {
    override fun onClick(adapter: BaseQuickAdapter<HomeBanner, *>, view: View, position: Int) {
        fragment.cardMoreAdapterLazy.value.getItem(position)!!.let { fragment.openFeature(it.type) }
    }
}
