package com.jaldara.cn.core.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.ImageView
import pl.droidsonroids.gif.transforms.Transform

/**
 * The GIF form of PosterTransformation: each frame is drawn across the drawable's bounds (the
 * poster view sizes the drawable to its width).
 */
class PosterTransform(private val mImageView: ImageView) : Transform {

    private val mBounds = Rect()

    override fun onBoundsChange(bounds: Rect) {
        mBounds.set(bounds)
    }

    override fun onDraw(canvas: Canvas, paint: Paint?, buffer: Bitmap) {
        canvas.drawBitmap(buffer, null, mBounds, paint)
    }
}
