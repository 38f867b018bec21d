package com.melretia.onlinelibrary.glide

import android.content.Context
import android.widget.ImageView
import c0.c
import com.bumptech.glide.b
import com.bumptech.glide.j_2
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import kotlin.LazyThreadSafetyMode
import l0.i_2
import l0.u_2

/**
 * Every load method returns without starting a request when the context fails assertValidRequest.
 */
class GlideEngine : ImageEngine {
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        imagePath: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val glide = b.b(context)
        glide.c(context)
            .l(imagePath)
            .i(maxWidth, maxHeight)
            .B(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val glide = b.b(context)
        glide.c(context)
            .l(url)
            .B(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val glide = b.b(context)
        // 180x180 bitmap cover with both transformations applied together
        glide.c(context)
            .i()
            .D(url)
            .i(180, 180)
            .q()
            .t(
                c(i_2(), u_2()),
                true
            )
            .B(imageView)
    }

    /**
     * Grid images pass the fixed pair 200, 200, where the first loadImage passes the caller's
     * maxWidth and maxHeight.
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val glide = b.b(context)
        glide.c(context)
            .l(url)
            .i(200, 200)
            .u(
                DownsampleStrategy.c,
                i_2()
            )
            .B(imageView)
    }

    /**
     * Pause and resume start from the same per-context chain that the load methods use.
     */
    override fun pauseRequests(context: Context) {
        b.b(context).c(context).m()
    }

    override fun resumeRequests(context: Context) {
        b.b(context).c(context).n()
    }

    companion object {
        /**
         * With LazyThreadSafetyMode.NONE the first access is not synchronised, so concurrent first
         * calls may each build a GlideEngine.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE) {
            GlideEngine()
        }
    }
}
