/*
 * Binds HomeBanner entries as welcome cards with a Glide-loaded image, a title, a description and
 * an action button styled from item.style.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import cn.elmetro.mrqlw.databinding.LayoutItemWelcomeCleanBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import app.home.HomeCardRouter

class WelcomeCleanAdapter : BaseQuickAdapter<HomeBanner, WelcomeCleanAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HomeBanner?) {
        item ?: return
        with(holder.binding) {
            // The image always comes from secondaryImageUrl, whatever the style.
            Glide.with(iconImage).load(item.secondaryImageUrl).into(iconImage)
            // Texts split on style 1 while the button splits on style 0, so style 2 gets the
            // secondary texts with the second button background and #2F7DFD text, and style 0 gets
            // the secondary texts with the first background and white text.
            firstText.text = HomeCardRouter.toHtmlText(if (item.style == 1) item.primaryTitle else item.secondaryTitle)
            secondText.text = HomeCardRouter.toHtmlText(if (item.style == 1) item.primaryDesc else item.secondaryDesc)
            actionText.text = item.buttonText
            actionText.setBackgroundResource(if (item.style == 0) R.drawable.app_home_welcome_clean_button_icon else R.drawable.app_home_welcome_clean_button_icon_2)
            actionText.setTextColor(Color.parseColor(if (item.style==0)"#FFFFFF" else "#2F7DFD"))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemWelcomeCleanBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemWelcomeCleanBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
