/*
 * Implements the com.luck.picture.lib ImageEngine with Glide. Every load method first checks the
 * context with ActivityCompatHelper.assertValidRequest and returns at once if it fails. Otherwise
 * it builds a Glide request sized for that use. Pause and resume forward straight to Glide without
 * the check.
 */
package com.melretia.onlinelibrary.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.LazyThreadSafetyMode

class GlideEngine : ImageEngine {
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        imagePath: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        // A context that fails the check makes the call return with no request started, leaving
        // the ImageView unchanged.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(imagePath)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * The cover is requested at 180x180 scaled by sizeMultiplier 0.5, so Glide loads it at about
     * 90x90 before cropping it and rounding its corners with an 8 px radius.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // 180x180 bitmap cover with both transformations applied together
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }

    /**
     * Grid thumbnails are requested at 200x200 and center-cropped. They load as Glide's default
     * drawable type rather than as a bitmap.
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * The engine is built on first use. LazyThreadSafetyMode.NONE takes no lock, so concurrent
         * first accesses may each create an instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE) {
            GlideEngine()
        }
    }
}
