/*
 * A white, bold, single-line text badge that sizes and styles itself in onMeasure depending on
 * whether it has text. With text, its measured width is clamped between the min and max widths,
 * horizontal padding is set and one of four pointed backgrounds is chosen from bubbleDirection.
 * Without text it becomes a square round dot of roundBubbleSize. The size values are resolved
 * lazily from helpers that are given this view.
 */
package com.jaldara.cn.alvidex.widget.whatsnew

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.whatsnew.ui.BubbleHorizontalPadding
import app.whatsnew.ui.BubbleMaxWidth
import app.whatsnew.ui.BubbleMinWidth
import app.whatsnew.ui.BubbleSize
import com.jaldara.cn.business_ui.R

class BubbleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val roundBubbleSize: Int by lazy(BubbleSize(this))
    private val textBubbleMinWidth: Int by lazy(BubbleMinWidth(this))
    private val textBubbleMaxWidth: Int by lazy(BubbleMaxWidth(this))
    private val horizontalPadding: Int by lazy(BubbleHorizontalPadding(this))
    /**
     * Only values 0 to 3 pick a background in onMeasure; any other value leaves the current
     * background unchanged.
     */
    private var direction: Int? = null

    init {
        initFromAttributes(attrs)
    }

    fun initFromAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.BubbleView)
        // A missing attribute gives 3, which selects the bottom-left background.
        direction = typedArray?.getInt(R.styleable.BubbleView_bubbleDirection, 3)
        typedArray?.recycle()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        paint.isFakeBoldText = true
        setTextColor(resources.getColor(R.color.white))
        gravity = Gravity.CENTER
        setSingleLine()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = text
        val hasContent = !content.isNullOrEmpty()
        if (hasContent) {
            // Only the width is clamped; for example, with a min of 30 and a measured width of 20,
            // the width becomes 30 and the measured height is kept.
            if (measuredWidth < textBubbleMinWidth) {
                setMeasuredDimension(textBubbleMinWidth, measuredHeight)
            } else if (measuredWidth > textBubbleMaxWidth) {
                setMeasuredDimension(textBubbleMaxWidth, measuredHeight)
            }
            // The padding is set after super.onMeasure has measured the text, so it first counts
            // in a later measure pass.
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            when (direction) {
                0 -> setBackgroundResource(R.drawable.bubble_text_top_left)
                1 -> setBackgroundResource(R.drawable.bubble_text_top_right)
                2 -> setBackgroundResource(R.drawable.bubble_text_bottom_right)
                3 -> setBackgroundResource(R.drawable.bubble_text_bottom_left)
            }

        } else {
            // Empty or null text ignores the measured size and forces a square of roundBubbleSize
            // on both sides.
            setMeasuredDimension(roundBubbleSize, roundBubbleSize)
            setBackgroundResource(R.drawable.bubble_round)
        }
    }
}
