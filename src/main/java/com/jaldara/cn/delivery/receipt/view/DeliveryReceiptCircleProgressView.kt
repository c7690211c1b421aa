/*
 * Draws a circular progress ring behind an inflated layout that shows a title and subtitle. The
 * max, progress and coldChain setters store their value and call invalidate, while description and
 * time write text straight into the binding. onMeasure sizes the shared rectF, and onDraw uses it
 * to paint the full ring first and the progress arc over it, so a measure pass has to come before
 * any drawing.
 */
package com.jaldara.cn.delivery.receipt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaldara.cn.mod.R

import app.delivery.binding2.CircleProgressBinding
import app.util2.dpToPx
import app.util2.getColorValue

class DeliveryReceiptCircleProgressView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // ConstraintLayout, like other ViewGroups, skips onDraw by default, so without this call
        // the ring would never be painted.
        setWillNotDraw(false)
    }

    private val binding = CircleProgressBinding.inflate(LayoutInflater.from(context), this, true)

    var coldChain: Boolean = false
        set(value) {
            field = value
            binding.loading = value
            // Cold-chain mode also turns on the binding's loading flag and switches the arc to a
            // different color.
            progressPaint.color = if (value) getColorValue(R.color.mod_cold_chain_progress) else getColorValue(R.color.appres_starbucks_app_green)
            invalidate()
        }
    var max: Float = 100f
        set(value) {
            field = value
            invalidate()
        }
    var progress: Float = 100f
        set(value) {
            field = value
            invalidate()
        }
    var description: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var strokeWidth: Float = 6.dpToPx()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DeliveryReceiptCircleProgressView.strokeWidth
        color = getColorValue(R.color.appres_cool_neutral)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DeliveryReceiptCircleProgressView.strokeWidth
        color = getColorValue(R.color.appres_starbucks_app_green)
        strokeCap = Paint.Cap.ROUND
    }

    private val rectF by lazy { RectF() }

    // Draws the progress arc counter-clockwise starting from the top
    fun drawProgress(canvas: Canvas?) {
        // The negative sweep gives the counter-clockwise direction, so progress 25 with max 100
        // yields -90 degrees. A max of zero makes the angle non-finite.
        val angle = 360f * progress / max * -1f
        canvas?.drawArc(rectF, -90f, angle, false, progressPaint)
    }

    fun drawBackground(canvas: Canvas?) {
        canvas?.drawOval(rectF, backgroundPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = measuredWidth.coerceAtMost(measuredHeight)
        // The rect is inset by half the stroke on each side so the stroke stays inside the square;
        // with a size of 100px and a 6px stroke, it spans 3 to 97.
        rectF.set(0f + strokeWidth / 2, 0f + strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2)
    }

    var time: String = ""
        set(value) {
            field = value
            binding.subtitle.text = value
        }
}
