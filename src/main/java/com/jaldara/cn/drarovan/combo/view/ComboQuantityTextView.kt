/*
 * A text view that shows "current/max" inside a circular progress ring. A full gray track is drawn
 * first, then a green arc whose sweep is currentCount/maxCount of 360 degrees, starting at the
 * top. Setting currentCount recolors the text, animates the arc from the old count to the new one
 * and then updates the text. Setting maxCount updates the text and the arc at once.
 */
package com.jaldara.cn.drarovan.combo.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util2.dpToPx
import app.util2.getColorValue
import com.jaldara.cn.drarovan.R

class ComboQuantityTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    var maxCount = 5
        set(value) {
            field = value
            text = String.format("%d/%d", currentCount, maxCount)
            // Example: with 2 of 5, the sweep is 2 / 5 * 360 = 144 degrees.
            sweepAngle = currentCount.toFloat() / maxCount * 360
            invalidate()
        }

    var currentCount = 0
        set(value) {
            when {
                value == 0 -> setTextColor(getColorValue(R.color.appres_tertiary_label_color))
                else -> setTextColor(getColorValue(R.color.appres_primary_label_color))
            }
            // The animation starts from the old count, because field is only replaced afterwards.
            // Each frame divides by the maxCount in effect at that frame.
            ValueAnimator.ofFloat(field.toFloat(), value.toFloat()).apply {
                addUpdateListener {
                    sweepAngle = it.animatedValue as Float / maxCount * 360

                    invalidate()
                }
            }.start()
            field = value
            text = String.format("%d/%d", currentCount, maxCount)
        }

    private var sweepAngle: Float = 0F

    private val strokeWidth = 3.dpToPx()

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorValue(R.color.appres_starbucks_app_green)
        strokeWidth = this@ComboQuantityTextView.strokeWidth
        style = Paint.Style.STROKE
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorValue(R.color.baseui_natural_gray)
        strokeWidth = this@ComboQuantityTextView.strokeWidth
        style = Paint.Style.STROKE
    }

    init {
        text = String.format("%d/%d", currentCount, maxCount)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Insetting by half the stroke width keeps the whole stroke inside the view. 270 degrees
        // is the top of the circle, because drawArc measures clockwise from the 3 o'clock
        // position.
        canvas?.drawArc(strokeWidth / 2, strokeWidth / 2, measuredWidth - strokeWidth / 2, measuredHeight - strokeWidth / 2, 270F, 360F, false, trackPaint)

        // The progress arc is drawn after the track, so it covers the track over the swept part.
        canvas?.drawArc(strokeWidth / 2, strokeWidth / 2, measuredWidth - strokeWidth / 2, measuredHeight - strokeWidth / 2, 270F, sweepAngle, false, progressPaint)
    }
}
