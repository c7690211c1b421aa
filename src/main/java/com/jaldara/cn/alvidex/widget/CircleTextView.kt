/*
 * Draws a filled shape with an inset outline behind the text: a circle when the view is exactly
 * square, otherwise a rounded rectangle. onMeasure pushes the view toward a square, so short
 * labels end up as circles and labels wider than twice their height keep their size and get a
 * rounded rectangle. Each setter updates its paint where there is one, and redraws only when the
 * value changes.
 */
package com.jaldara.cn.alvidex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.drarovan.ext.dpToPx

class CircleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var bgColor = 0xE600754A.toInt()
        set(value) {
            if (field != value) {
                field = value
                bgPaint.color = value
                invalidate()
            }
        }
    var lineColor = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                linePaint.color = value
                invalidate()
            }
        }
    var lineOffset = dpToPx(3f)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var lineWidth = dpToPx(1f)
        set(value) {
            if (field != value) {
                field = value
                linePaint.strokeWidth = value
                invalidate()
            }
        }
    var roundRectRadius = dpToPx(8f)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private val bgPaint= Paint().apply {
        color = bgColor
        isAntiAlias = true
    }
    private val linePaint= Paint().apply {
        color = lineColor
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
    }

    private fun drawShape(canvas: Canvas) {
        val w = width
        val h = height
        // Needs exact equality. onMeasure produces it unless the width exceeds twice the height.
        if (w == h) {
            drawCircle(canvas, w, h)
        } else {
            drawRoundRect(canvas, w, h)
        }
    }

    private fun drawCircle(canvas: Canvas, w: Int, h: Int) {
        val centerX = w / 2f
        val centerY = h  / 2f
        // The radius comes from the width, which equals the height here. The outline's stroke is
        // centred on radius minus lineOffset, so half of lineWidth lies on each side of it.
        val radius = w / 2f
        canvas.drawCircle(centerX, centerY, radius, bgPaint)
        canvas.drawCircle(centerX, centerY, radius - lineOffset, linePaint)
    }

    private fun drawRoundRect(canvas: Canvas, w: Int, h: Int) {
        canvas.drawRoundRect(0f, 0f, w.toFloat(), h.toFloat(), roundRectRadius, roundRectRadius, bgPaint)
        // The outline is inset by lineOffset on every side but reuses the background's corner
        // radius.
        canvas.drawRoundRect(lineOffset, lineOffset, w.toFloat() - lineOffset, h.toFloat() - lineOffset,
            roundRectRadius, roundRectRadius, linePaint)
    }

    override fun onDraw(canvas: Canvas) {
        // The shape is drawn first so the text from super.onDraw lands on top of it.
        drawShape(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var w = measuredWidth
        var h = measuredHeight
        // Example: 40x60 becomes 60x60, 70x40 becomes 70x70 (the height grows), and 100x40 is kept
        // because 100 is more than 80.
        if (w < h) {
            w = h
        } else if (w > h * 2) {
            // avoid changing size
            return
        } else {
            h = w
        }
        // Measures again with EXACTLY specs so the text is laid out in the squared size. These
        // specs ignore the limits the parent passed in.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
    }
}
