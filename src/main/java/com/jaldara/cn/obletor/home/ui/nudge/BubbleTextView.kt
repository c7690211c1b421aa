/*
 * Draws a speech-bubble background with a side arrow behind a text view's text. Styled attributes
 * are read at construction, and the arrow's size is added to the padding on its side so the text
 * stays inside the bubble body. After each layout, and on each change to a nonzero size, a new
 * BubbleDrawable is built from those fields for the rectangle from the origin to the current width
 * and height. onDraw then paints it beneath the text.
 */
package com.jaldara.cn.obletor.home.ui.nudge

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.lib.core.obletor.home.widget.bubble.BubbleDrawable
import com.jaldara.cn.obletor.R

class BubbleTextView constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Null until the first build from layout or a size change; onDraw draws nothing while it is
     * null.
     */
    private var bubble: BubbleDrawable? = null
    private var arrowWidth: Float = 0f
    private var arrowHeight: Float = 0f
    private var angle: Float = 0f
    /**
     * Public and mutable, like bubbleColor below; a new value shows only after the bubble is
     * rebuilt, for example through refreshBubble or the next layout.
     */
    var mArrowPosition: Float = 0f
    var bubbleColor: Int = 0
    private var arrowLocation: BubbleDrawable.ArrowLocation? = null
    private var arrowCenter: Boolean = false

    init {
        initAttributes(attrs)
    }

    /**
     * Called from init. With null attrs every field keeps its zero value and arrowLocation stays
     * null, so updatePadding adds nothing.
     */
    fun initAttributes(attrs:AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs,  R.styleable.BubbleTextView)
            arrowWidth = typedArray.getDimension(R.styleable.BubbleTextView_arrowWidth, BubbleDrawable.Builder.Defaults.arrowWidth())
            arrowHeight = typedArray.getDimension(R.styleable.BubbleTextView_arrowHeight, BubbleDrawable.Builder.Defaults.arrowHeight())
            angle = typedArray.getDimension(R.styleable.BubbleTextView_angle, BubbleDrawable.Builder.Defaults.angle())
            mArrowPosition = typedArray.getDimension(R.styleable.BubbleTextView_arrowPosition, BubbleDrawable.Builder.Defaults.arrowPosition())
            bubbleColor = typedArray.getColor(R.styleable.BubbleTextView_bubbleColor, BubbleDrawable.Builder.Defaults.bubbleColor())
            // The stored int is mapped through ArrowLocation.fromValue, and 0 is used when the
            // attribute is absent.
            val arrowDirection = typedArray.getInt(R.styleable.BubbleTextView_arrowLocation, 0)
            arrowLocation = BubbleDrawable.ArrowLocation.fromValue(arrowDirection)
            arrowCenter = typedArray.getBoolean(R.styleable.BubbleTextView_arrowCenter, false)
            typedArray.recycle()
        }
        updatePadding()
    }

    fun refreshBubble() {
        updateBubble(width, height)
    }

    fun updateBubble(rectWidth: Int, rectHeight: Int) {
        buildBubble(0, rectWidth, 0, rectHeight)
    }

    /**
     * Each call replaces the drawable with a new one built from the current fields, and requires
     * arrowLocation to be non-null by then.
     */
    fun buildBubble(left: Int, right: Int, top: Int, bottom: Int) {
        val rectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        val builder = BubbleDrawable.Builder()
        builder.setRect(rectF)
        builder.setArrowLocation(arrowLocation!!)
        builder.setFillType(BubbleDrawable.FillType.COLOR)
        builder.setAngle(angle)
        builder.setArrowHeight(arrowHeight)
        builder.setArrowWidth(arrowWidth)
        builder.setColor(bubbleColor)
        builder.setArrowPosition(mArrowPosition)
        builder.setArrowCenter(arrowCenter)
        bubble = builder.build()
    }

    /**
     * Adds the arrow's extent on top of the existing padding on the arrow's side: an arrow at LEFT
     * with arrowWidth 12px and paddingLeft 16 gives 28. TOP and BOTTOM use arrowHeight instead.
     */
    fun updatePadding() {
        var paddingLeft = paddingLeft
        var paddingRight = paddingRight
        var paddingTop = paddingTop
        var paddingBottom = paddingBottom

        when (arrowLocation) {
            BubbleDrawable.ArrowLocation.LEFT -> paddingLeft += arrowWidth.toInt()
            BubbleDrawable.ArrowLocation.RIGHT -> paddingRight += arrowWidth.toInt()
            BubbleDrawable.ArrowLocation.TOP -> paddingTop += arrowHeight.toInt()
            BubbleDrawable.ArrowLocation.BOTTOM -> paddingBottom += arrowHeight.toInt()
            null -> {}
        }

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Rebuilds after every layout pass, so the bubble follows the current width and height even
     * when onSizeChanged is not called.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        refreshBubble()
    }

    /**
     * The bubble is drawn first so the text painted by super.onDraw lands on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        bubble?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Zero-width or zero-height changes are skipped, so no empty bubble is built.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (width > 0 && height > 0) {
            updateBubble(width, height)
        }
    }
}
