/*
 * Binds HomeBanner entries as rows with an icon chosen by type and a button whose background is
 * built in code rather than taken from the layout. Each bind converts the corner radius and stroke
 * width to pixels, then builds a new rounded drawable: a filled one for style 0 and an outlined
 * one for any other style.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import cn.elmetro.mrqlw.databinding.LayoutItemHomeMoreBinding
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.noober.background.drawable.DrawableCreator
import app.home.HomeCardRouter
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeMoreAdapter : BaseQuickAdapter<HomeBanner, HomeMoreAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HomeBanner?) {
        item ?: return
        // Both sizes go through AutoSizeUtils.in2px with the adapter's context and are recomputed
        // on every bind, though neither depends on the item.
        val radius = AutoSizeUtils.in2px(context, 16f).toFloat()
        val strokeWidth = AutoSizeUtils.in2px(context, 1f).toFloat()
        with(holder.binding) {
            secondText.text = item.title
            firstText.text = HomeCardRouter.toHtmlText(item.cardTitle)
            // Types 25 and 26 have their own icons; every other type shares the others icon.
            val imageRes = when (item.type) {
                25 -> R.drawable.gmd_child_all_icon
                26 -> R.drawable.gmd_child_user_icon
                else -> R.drawable.gmd_child_others_icon
            }
            iconImage.setImageResource(imageRes)
            titleText.text = item.buttonText
            // Style 0 gives white text on a solid all_main_color_2 fill; any other style gives
            // all_main_color text on white with an all_main_color stroke of strokeWidth.
            if (item.style == 0) {
                titleText.setTextColor(ColorUtils.getColor(R.color.white))
                titleText.background = DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setSolidColor(ColorUtils.getColor(R.color.all_main_color_2))
                    .build()
            } else {
                titleText.setTextColor(ColorUtils.getColor(R.color.all_main_color))
                titleText.background = DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setSolidColor(ColorUtils.getColor(R.color.white))
                    .setStrokeColor(ColorUtils.getColor(R.color.all_main_color))
                    .setStrokeWidth(strokeWidth)
                    .build()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemHomeMoreBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemHomeMoreBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
