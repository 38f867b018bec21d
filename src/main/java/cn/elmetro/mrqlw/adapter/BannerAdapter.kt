/*
 * Binds HomeBanner entries to the banner layout through the older BaseQuickAdapter API, which
 * takes a layout id and a convert callback. The style field drives everything: style 0 plays an
 * asset animation chosen by type and shows the Lottie view, and any other style loads a remote
 * image with Glide. Style 1 alone selects the primary image, title and description and the second
 * button background; every other style uses the secondary ones and the first background.
 */
package cn.elmetro.mrqlw.adapter

import android.widget.ImageView
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.ConfigBean.HomeBanner
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.hide
import ext.invisible
import ext.show
import app.home.HomeCardRouter
import org.libpag.PAGImageView

class BannerAdapter : BaseQuickAdapter<HomeBanner, BaseViewHolder>(R.layout.layout_item_banner) {
    override fun convert(holder: BaseViewHolder, banner: HomeBanner) {
        val iconImage = holder.getView<ImageView>(R.id.iv_banner_bg)
        val paImage = holder.getView<PAGImageView>(R.id.iv_animation_icon)
        val lottieAnimation = holder.getView<LottieAnimationView>(R.id.animationView)
        // This value is read only on the Glide path, so style 1 loads primaryImageUrl and styles
        // other than 0 and 1, such as 2, load secondaryImageUrl.
        val imageUrl=if (banner.style==1){
            banner.primaryImageUrl
        }else{
            banner.secondaryImageUrl
        }
        if (banner.style == 0) {
            iconImage.invisible()
            paImage.show()
            // Types without their own asset fall back to the type 12 file, so type 14 plays the
            // same animation as type 12.
            when(banner.type){
                12->paImage.path="assets://iv_banner_type12.jpg"
                13->paImage.path="assets://iv_banner_type13.jpg"
                15->paImage.path="assets://iv_banner_type15.jpg"
                16->paImage.path="assets://iv_banner_type16.jpg"
                17->paImage.path="assets://iv_banner_type17.jpg"
                else->paImage.path="assets://iv_banner_type12.jpg"
            }
            paImage.repeatCount = -1
            paImage.play()
            lottieAnimation.show()
        } else {
            iconImage.show()
            paImage.hide()
            lottieAnimation.hide()
            Glide.with(iconImage).load(imageUrl).into(iconImage)
        }

        holder.setText(R.id.tv_banner_title, HomeCardRouter.toHtmlText(if (banner.style == 1) {
            banner.primaryTitle
        } else{
            banner.secondaryTitle
        }))
            .setText(R.id.tv_banner_subtitle, HomeCardRouter.toHtmlText(if (banner.style == 1) {
                banner.primaryDesc
            } else{
                banner.secondaryDesc
            }))
            .setText(R.id.btn_banner_confirm, HomeCardRouter.toHtmlText(banner.buttonText))
            .setBackgroundResource(R.id.btn_banner_confirm, if (banner.style == 1) R.drawable.home_banner_btn_icon_2 else R.drawable.home_banner_btn_icon)
    }
}
