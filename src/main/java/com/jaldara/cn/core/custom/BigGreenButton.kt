/*
 * Custom TextView that paints its own pill-shaped green button in place of normal rendering. Its
 * paints are created lazily and configured once in init. On each draw it paints a blurred dark
 * oval shadow, then a rounded rectangle filling the canvas, then white centred text, so each layer
 * covers the one before. It never calls the superclass onDraw, so TextView's own text drawing is
 * skipped.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.widget.TextView

import com.jaldara.cn.R

class BigGreenButton @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : TextView(ctx, attrs, defStyleAttr, defStyleRes) {

    private val mBackgroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val mBackgroundRect by lazy { RectF() }

    private val mTextPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val mShadowPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * Blur radius comes from SHADOW_MASK_OFFSET, which gives 80 pixels of soft edge.
     */
    private val mShadowMask by lazy { BlurMaskFilter(SHADOW_MASK_OFFSET, BlurMaskFilter.Blur.NORMAL) }

    /**
     * onDraw resets these bounds to the full canvas before each use, so the initial values here
     * are not what gets drawn.
     */
    private val mShadowBounds: RectF by lazy { RectF(mBackgroundRect.left + 10.0f, mBackgroundRect.bottom + 10.0f, mBackgroundRect.right - 10.0f, mBackgroundRect.bottom + 20.0f) }

    init {
        mShadowPaint.color = SHADOW_COLOR
        mShadowPaint.maskFilter = mShadowMask

        // Text size is copied only once here, so later setTextSize calls do not reach this paint.
        mTextPaint.textSize = textSize
        mTextPaint.color = ContextCompat.getColor(ctx, R.color.white_100)

        mBackgroundPaint.color = ContextCompat.getColor(ctx, R.color.apron_green)
    }

    override fun onDraw(canvas: Canvas) {

        mShadowBounds.set(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawOval(mShadowBounds, mShadowPaint)

        val cx = 0.5f * canvas.width
        val cy = 0.5f * canvas.height
        mBackgroundRect.set(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
        // The radius is half the height scaled by screen density: for example, a height of 100 px
        // at density 2 gives cy 50 and a radius of 100.
        val radius: Float = Math.round(cy.toDouble() * resources.displayMetrics.density).toFloat()
        canvas.drawRoundRect(mBackgroundRect, radius, radius, mBackgroundPaint)

        // The baseline sits at a fixed 60% of the height, for example 60 px on a 100 px canvas.
        val offsetBaseline: Float = Math.round(canvas.height * 0.6f).toFloat()
        val textW: Float = mTextPaint.measureText(text.toString())
        // The text is centred horizontally: for example, a 200 px canvas and 80 px of text give a
        // left edge of 100 − 40 = 60.
        val textLeft: Float = Math.round(cx - 0.5f * textW).toFloat()
        canvas.drawText(text.toString(), textLeft, offsetBaseline, mTextPaint)
    }

    companion object {
        val SHADOW_COLOR = -0xefeff0
        val SHADOW_MASK_OFFSET = 80F
    }
}
