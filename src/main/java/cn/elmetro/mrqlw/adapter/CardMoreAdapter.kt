/*
 * Binds HomeBanner entries as compact cards: the icon and an optional tag label come from
 * item.type, while style decides whether that tag may appear at all. Both branches of the final
 * check set the tag's visibility, so a recycled holder never keeps a stale tag.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import cn.elmetro.mrqlw.databinding.LayoutItemCardMoreBinding
import com.chad.library.adapter4.BaseQuickAdapter
import ext.hide
import ext.show
import app.home.HomeCardRouter

class CardMoreAdapter : BaseQuickAdapter<HomeBanner, CardMoreAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HomeBanner?) {
        item ?: return
        with(holder.binding) {
            // Types 12 and 16 to 20 have their own icon; any other type, such as 13, reuses the
            // type 12 icon.
            iconImage.setImageResource(when (item.type) {
                12 -> R.drawable.ic_home_clean_lajiqingli
                16 -> R.drawable.ic_home_clean_appguanliqingli
                17 -> R.drawable.ic_home_clean_cpugaowen
                18 -> R.drawable.ic_home_clean_fenpingloading
                19 -> R.drawable.ic_home_clean_qingliwangluo
                20 -> R.drawable.ic_home_clean_physicalsafetyscan
                else -> R.drawable.ic_home_clean_lajiqingli
            })
            subtitleText.setText(item.title)
            actionText.setText(HomeCardRouter.toHtmlText(item.cardTitle))
            val text = when (item.type) {
                12 -> "垃圾多"
                17 -> "温度高"
                else -> ""
            }
            // The tag shows only when both conditions hold: type 17 with style 0 shows its label,
            // type 17 with style 1 hides it, and type 16 hides it under any style because its text
            // is empty.
            if (item.style == 0 && text.isNotEmpty()) {
                titleText.show()
                titleText.text = text
            } else {
                titleText.hide()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemCardMoreBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemCardMoreBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
