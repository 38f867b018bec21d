// Stand-in for BottomNavigationViewEx's helper (com.yh.bottomnavigation_base.helper): keeps a material BottomNavigationView and a ViewPager2 on the same page.
package com.yh.bottomnavigation_base.helper

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

class BNVHelper(private val bnv: BottomNavigationView) {

    /** A tap on item i shows page i (no scroll animation); a page change selects its item. */
    fun bindViewPager2(viewPager2: ViewPager2) {
        val menu = bnv.menu
        bnv.setOnItemSelectedListener { item ->
            val index = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == item.itemId } ?: -1
            if (index >= 0 && viewPager2.currentItem != index) viewPager2.setCurrentItem(index, false)
            index >= 0
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < menu.size() && bnv.selectedItemId != menu.getItem(position).itemId) {
                    bnv.selectedItemId = menu.getItem(position).itemId
                }
            }
        })
    }
}
