/*
 * Observer with two modes chosen by targetType. 0 forwards each emitted value to source as a
 * callback. Any other type ignores the value, refills HomeFragment's banner adapter with HomeVM's
 * enabled banners, and then asks the fragment to refresh them.
 */
package app.callbacks

import androidx.lifecycle.Observer
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import cn.elmetro.mrqlw.viewmodel.HomeVM
import collection.toAdapterList

class MultiObserver(val targetType: Int, val source: Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(targetType) {
            0 -> {
                val source = source as (Any?) -> Unit
                source(t)
            }
            else -> {
                val source = source as HomeFragment
                val adapter = source.mBannerAdapter
                val enabledBanners = HomeVM.getEnabledBanners().toAdapterList()
                adapter.setList(enabledBanners)
                source.refreshBanners()
            }
        }
    }
}
