/*
 * Shows a CircleLoadingDrawable as the view's image over a transparent oval background, and runs
 * the drawable only while the view is attached to a window. Measuring either passes an exact width
 * on to the drawable or fixes the view at a 30dp square.
 */
package com.jaldara.cn.baseui.loading.circle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.di.core.ui.loading.circle.CircleLoadingDrawable

class CircleLoadingView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val density: Float
    private val loadingDrawable: CircleLoadingDrawable

    init {
        density = context.resources.displayMetrics.density
        loadingDrawable = CircleLoadingDrawable(context)

        val backgroundDrawable = ShapeDrawable(OvalShape())
        backgroundDrawable.paint.color = Color.TRANSPARENT
        ViewCompat.setBackground(this, backgroundDrawable)

        setImageDrawable(loadingDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingDrawable.stop()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Both specs must be EXACTLY. Only the width is handed to the drawable, so a non-square
        // exact size still sizes the drawable by its width.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            loadingDrawable.setSize(MeasureSpec.getSize(widthMeasureSpec))
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // At density 3 this forces a 90 by 90 pixel square, and the drawable's size is not set
            // on this path.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec((30f * density).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((30f * density).toInt(), MeasureSpec.EXACTLY)
            )
        }
    }
}
