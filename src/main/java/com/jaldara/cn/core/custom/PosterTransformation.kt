package com.jaldara.cn.core.custom

import android.graphics.Bitmap
import android.widget.ImageView
import com.squareup.picasso.Transformation

/**
 * Picasso transformation of the mini-promotion poster: the picture is scaled to the poster view's
 * maximum width, keeping its aspect ratio, so a long poster scrolls at full width.
 */
class PosterTransformation(private val mImageView: ImageView) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = mImageView.maxWidth.takeIf { it in 1 until Int.MAX_VALUE } ?: mImageView.width
        if (width <= 0 || source.width <= 0 || source.width == width) return source
        val height = (source.height.toLong() * width / source.width).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        if (scaled != source) source.recycle()
        return scaled
    }

    override fun key(): String = "poster-${mImageView.maxWidth}"
}
