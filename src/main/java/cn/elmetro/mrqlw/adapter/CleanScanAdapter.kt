/*
 * Binds CleanScanBean rows, each with a fixed icon from item.icon and a second slot that is either
 * a loading indicator or a status image picked from item.state. State 1 swaps the slot to the
 * indicator, and every other state shows an image.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.CleanScanBean
import cn.elmetro.mrqlw.databinding.LayoutItemCleanScanBinding
import com.chad.library.adapter4.BaseQuickAdapter
import ext.hide
import ext.show

class CleanScanAdapter : BaseQuickAdapter<CleanScanBean, CleanScanAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CleanScanBean?) {
        item ?: return
        with(holder.binding) {
            firstImage.setImageResource(item.icon)
            // Exactly one of secondImage and loadingIndicator is shown on each bind, so a recycled
            // row that changes state never shows both.
            if (item.state == 1) {
                secondImage.hide()
                loadingIndicator.show()
            } else {
                secondImage.show()
                loadingIndicator.hide()
                // Only state 2 gets a distinct image here; state 0 and unknown values such as 5
                // both get the none icon.
                val drawableRes = when (item.state) {
                    0 -> R.drawable.app_clear_scan_none_icon_some
                    1 -> R.drawable.app_clear_scan_1_icon
                    2 -> R.drawable.app_clear_scan_2_icon
                    else -> R.drawable.app_clear_scan_none_icon_some
                }
                secondImage.setImageResource(drawableRes)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemCleanScanBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemCleanScanBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
