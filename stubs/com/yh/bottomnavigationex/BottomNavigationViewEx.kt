// Stand-in for BottomNavigationViewEx (com.yh.bottomnavigationex): material's BottomNavigationView with ViewPager2 binding and the two look switches the app uses.
package com.yh.bottomnavigationex

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.yh.bottomnavigation_base.helper.BNVHelper

class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    private val helper = BNVHelper(this)

    fun setupWithViewPager2(viewPager2: ViewPager2) = helper.bindViewPager2(viewPager2)

    /** Every item keeps its label and its place: no shifting when selected. */
    fun disableShiftMode() {
        labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        isItemHorizontalTranslationEnabled = false
    }

    /** Icons are drawn as given (their own selected-state selectors), without a tint. */
    fun clearIconTintColor() {
        itemIconTintList = null
    }
}
