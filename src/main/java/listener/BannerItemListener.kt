/*
 * A banner tap calls fragment.openFeature with the tapped item's type. The item is taken from the
 * fragment's mBannerAdapter, not from the adapter argument.
 */
package listener

import android.view.View
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** 首页 banner 点击：打开对应功能 */
class BannerItemListener(private val fragment: HomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.openFeature(fragment.mBannerAdapter.getItem(position).type)
    }
}
