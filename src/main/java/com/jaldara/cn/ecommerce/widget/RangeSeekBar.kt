/*
 * Draws a faint track with a colored segment between two round thumbs, and maps touches to whole
 * values from minValue to maxValue. The setters clamp the current values against the bounds and
 * each other, then redraw. xOf and valueAt convert between values and x positions on a track inset
 * by padding and the thumb radius. ACTION_DOWN picks a thumb into draggingMin. moveTo then changes
 * only that thumb and calls onRangeChanged on each real change. Up or cancel clears the choice and
 * calls onRangeFinished.
 */
package com.jaldara.cn.ecommerce.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.widget.RangeSeekBarListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Two-thumb bar for picking a whole-number range between a minimum and a maximum. Dragging a thumb
 * reports the range to the listener as it changes, and once more when the finger is lifted.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val thumbRadius = 12 * density
    private val trackHeight = 3 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1F000000") }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00754A") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#00754A")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    private var minValue = 0
    private var maxValue = 100
    private var currentMin = 0
    private var currentMax = 100
    /**
     * Null while no drag is under way, true for the lower thumb and false for the upper one;
     * moveTo ignores touches while it is null.
     */
    private var draggingMin: Boolean? = null
    private var listener: RangeSeekBarListener? = null

    fun setOnRangeSeekBarViewChangeListener(listener: RangeSeekBarListener?) {
        this.listener = listener
    }

    fun setMinValue(value: Int) {
        minValue = value
        // maxOf keeps coerceIn's upper bound from falling below its lower one. With maxValue 100,
        // setMinValue(150) puts currentMin at 150.
        currentMin = currentMin.coerceIn(minValue, maxOf(minValue, maxValue))
        invalidate()
    }

    fun setMaxValue(value: Int) {
        maxValue = value
        currentMax = currentMax.coerceIn(minOf(minValue, maxValue), maxValue)
        // The lower value is pulled down along with the upper one. With bounds 0..100 and range
        // 20..80, setMaxValue(50) gives 20..50 and setMaxValue(10) gives 10..10.
        currentMin = currentMin.coerceAtMost(currentMax)
        invalidate()
    }

    fun setCurrentMinValue(value: Int) {
        // The lower value is held between minValue and the upper value. With bounds 0..100 and an
        // upper value of 60, setCurrentMinValue(75) stores 60.
        currentMin = value.coerceIn(minValue, currentMax)
        invalidate()
    }

    fun setCurrentMaxValue(value: Int) {
        // With a lower value of 30, setCurrentMaxValue(10) stores 30. maxOf keeps the bound valid
        // if currentMin is above maxValue.
        currentMax = value.coerceIn(currentMin, maxOf(currentMin, maxValue))
        invalidate()
    }

    fun getCurrentMinValue(): Int = currentMin

    fun getCurrentMaxValue(): Int = currentMax

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is two thumb radii plus vertical padding unless the parent imposes a size;
        // the width simply follows the spec.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).roundToInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    /**
     * Inset by the thumb radius so that a thumb at either end is drawn completely inside the
     * padding.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Int): Float {
        // If the span is zero or negative, every value maps to the track start, which avoids
        // dividing by zero.
        val span = (maxValue - minValue).takeIf { it > 0 } ?: return trackStart
        // For bounds 0..100 and a track from 24 to 324 px, value 25 lands at 24 + 300 * 25 / 100 =
        // 99.
        return trackStart + (trackEnd - trackStart) * (value - minValue) / span
    }

    private fun valueAt(x: Float): Int {
        val length = trackEnd - trackStart
        if (length <= 0) return minValue
        // Touches beyond either end clamp to the bounds. On the same track, x = 174 gives a
        // fraction of 0.5 and a value of 50.
        val fraction = ((x - trackStart) / length).coerceIn(0f, 1f)
        return (minValue + fraction * (maxValue - minValue)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawRect(trackStart, cy - trackHeight / 2, trackEnd, cy + trackHeight / 2, trackPaint)
        val left = xOf(currentMin)
        val right = xOf(currentMax)
        canvas.drawRect(left, cy - trackHeight / 2, right, cy + trackHeight / 2, rangePaint)
        for (x in floatArrayOf(left, right)) {
            // The radius is shrunk by the stroke width so that the centered stroke stays within
            // the thumbRadius that onMeasure reserved.
            canvas.drawCircle(x, cy, thumbRadius - thumbStrokePaint.strokeWidth, thumbPaint)
            canvas.drawCircle(x, cy, thumbRadius - thumbStrokePaint.strokeWidth, thumbStrokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is dragged; on a tie the one that can still move that way.
                val toMin = abs(event.x - xOf(currentMin))
                val toMax = abs(event.x - xOf(currentMax))
                // With both thumbs at 50, a touch left of them takes the lower thumb; a touch on
                // or right of them takes the upper one.
                draggingMin = if (toMin == toMax) event.x < xOf(currentMin) else toMin < toMax
                // Keeps a scrolling parent from stealing the drag; the request is released on up
                // or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // onRangeFinished fires once per drag, and not for an up or cancel that arrives
                // with no thumb chosen.
                if (draggingMin != null) {
                    draggingMin = null
                    listener?.onRangeFinished(this, currentMin, currentMax)
                }
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Every event is consumed while the view is enabled, so the rest of the gesture reaches
        // this view.
        return true
    }

    private fun moveTo(x: Float) {
        val dragMin = draggingMin ?: return
        val value = valueAt(x)
        if (dragMin) {
            // Clamped at the other thumb, so the lower thumb stops at the upper one instead of
            // crossing it; the upper branch mirrors this.
            val newMin = value.coerceAtMost(currentMax)
            // A move that leaves the rounded value unchanged neither redraws nor notifies the
            // listener.
            if (newMin == currentMin) return
            currentMin = newMin
        } else {
            val newMax = value.coerceAtLeast(currentMin)
            if (newMax == currentMax) return
            currentMax = newMax
        }
        invalidate()
        listener?.onRangeChanged(this, currentMin, currentMax, true)
    }
}
