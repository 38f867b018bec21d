/*
 * Binds AppTypeCleanBean items into rows whose look comes from two inputs: the adapter position
 * decides which of the two dividers appear, and item.state (1, 2 or 3) decides the icon, label,
 * arrow and loading indicator. onCreateViewHolder only inflates a VH, and onBindViewHolder sets
 * every view it touches on each call so a recycled holder keeps nothing from an earlier row.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.AppTypeCleanBean
import cn.elmetro.mrqlw.databinding.LayoutItemAppTypeCleanBinding
import com.chad.library.adapter4.BaseQuickAdapter
import ext.hide
import ext.invisible
import ext.show

class AppTypeCleanAdapter : BaseQuickAdapter<AppTypeCleanBean, AppTypeCleanAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AppTypeCleanBean?) {
        item ?: return
        with(holder.binding) {
            // Position 0 keeps only the top divider and position 2 only the bottom one; every
            // other position, including 1 and anything past 2, shows both.
            when (position) {
                0 -> {
                    dividerBottom.hide()
                    dividerTop.show()
                }

                2 -> {
                    dividerBottom.show()
                    dividerTop.hide()
                }

                else -> {
                    dividerBottom.show()
                    dividerTop.show()
                }
            }

            // state: 1 = waiting, 2 = loading, 3 = done
            when (item.state) {
                1 -> {
                    iconImage.setImageResource(R.drawable.app_type_clean_icon_3)
                    sizeText.setText(item.title)
                    sizeText.setTextColor(Color.parseColor("#666666"))
                    arrowImage.show()
                    loadingIndicator.invisible()
                    arrowImage.setImageResource(R.drawable.item_center_arrow_icon)
                    nameText.text = "等待"
                    nameText.setTextColor(Color.parseColor("#666666"))
                }

                2 -> {
                    iconImage.setImageResource(R.drawable.app_type_clean_icon_2)
                    sizeText.setText(item.title)
                    sizeText.setTextColor(Color.parseColor("#FFFFFF"))
                    // State 2 hides the arrow without changing its image, so states 1 and 3 set
                    // the arrow drawable again each time they show it.
                    arrowImage.invisible()
                    loadingIndicator.show()
                    nameText.text = "加载"
                    nameText.setTextColor(Color.parseColor("#FFFFFF"))
                }

                3 -> {
                    iconImage.setImageResource(R.drawable.app_type_clean_icon_2)
                    sizeText.setText(item.title)
                    sizeText.setTextColor(Color.parseColor("#FFFFFF"))
                    arrowImage.show()
                    arrowImage.setImageResource(R.drawable.item_center_arrow_icon_2)
                    loadingIndicator.invisible()
                    nameText.text = "完成"
                    nameText.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            // Both dividers take the first colour only for state 1; state 2, state 3 and any other
            // value get #2F7DFD.
            dividerBottom.setBackgroundColor(Color.parseColor(if (item.state == 1) "#F2F2F2" else "#2F7DFD"))
            dividerTop.setBackgroundColor(Color.parseColor(if (item.state == 1) "#F2F2F2" else "#2F7DFD"))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // The VH constructor inflates the row from the parent's context without attaching it,
        // because RecyclerView adds the view itself.
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemAppTypeCleanBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemAppTypeCleanBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
