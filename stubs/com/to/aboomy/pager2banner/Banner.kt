// Stand-in for Pager2Banner (com.to.aboomy.pager2banner.Banner): a ViewPager2 carousel with an optional dot indicator; pages turn only by hand.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val viewPager2 = ViewPager2(context)
    private var indicator: IndicatorView? = null

    init {
        addView(viewPager2, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.selectedPage = position
            }
        })
    }

    /** Shows [indicator] at the bottom centre, following the pages. */
    fun setIndicator(indicator: IndicatorView): Banner {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        addView(indicator, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        updateIndicator()
        return this
    }

    /** The app turns auto play off; the stand-in never turns pages by itself, so this only chains. */
    fun setAutoPlay(autoPlay: Boolean): Banner = this

    /** A page listener of the caller's, called as the pages change. */
    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback): Banner {
        viewPager2.registerOnPageChangeCallback(listener)
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner {
        viewPager2.adapter = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateIndicator()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicator()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicator()
        })
        updateIndicator()
        return this
    }

    private fun updateIndicator() {
        indicator?.apply {
            pageCount = viewPager2.adapter?.itemCount ?: 0
            selectedPage = viewPager2.currentItem
            requestLayout()
        }
    }

    /** The position of the page shown, in the adapter's data. */
    val currentPager: Int get() = viewPager2.currentItem

    /**
     * Pages never loop here, so the ViewPager2 holds only the data pages and currentItem always
     * equals currentPager; the library's looping banner adds extra pages, so there the two
     * positions differ.
     */
    var currentItem: Int
        get() = viewPager2.currentItem
        set(value) { viewPager2.currentItem = value }
}
