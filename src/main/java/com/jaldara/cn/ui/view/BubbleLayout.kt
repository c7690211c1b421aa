/*
 * Draws a rounded bubble with an arrow behind its children, styled from XML attributes. The
 * constructor reads direction, color, radius, arrow position, arrow size and shadow, then widens
 * the padding on the arrow's side so children clear the arrow. Each layout pass rebuilds the
 * ArrowDrawable from the view's current size, and dispatchDraw paints it before the children, so
 * nothing is drawn until the first layout.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util3.DimensionUtils.dpToPxInt
import app.ordertime.picker.ArrowDirection
import app.ordertime.picker.ArrowDrawable
import com.jaldara.cn.drarovan.R

class BubbleLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var bubbleDrawable: ArrowDrawable? = null

    /**
     * Changing these after construction leaves the padding as it was, and the drawable only picks
     * up new values on the next layout.
     */
    var arrowDirection: ArrowDirection = ArrowDirection.LEFT
    var bubbleColor: Int = Color.WHITE
    var bubbleRadius = dpToPxInt(4).toFloat()
    var arrowPosition = dpToPxInt(10).toFloat()
    var arrowSize = dpToPxInt(20).toFloat()
    var showShadow = false
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout, defStyleAttr, 0)
        arrowDirection = ArrowDirection.fromValue(ta.getInt(R.styleable.BubbleLayout_bubble_arrow_direction, 0))
        bubbleColor = ta.getInt(R.styleable.BubbleLayout_bubble_color, Color.WHITE)
        bubbleRadius = ta.getDimension(R.styleable.BubbleLayout_bubble_radius, dpToPxInt(4).toFloat())
        arrowPosition = ta.getDimension(R.styleable.BubbleLayout_bubble_arrow_position, dpToPxInt(10).toFloat())
        arrowSize = ta.getDimension(R.styleable.BubbleLayout_bubble_arrow_size, dpToPxInt(20).toFloat())
        showShadow = ta.getBoolean(R.styleable.BubbleLayout_bubble_shadow, false)
        ta.recycle()
        applyArrowPadding()
    }

    fun buildBubble( left: Int, right: Int, top: Int, bottom: Int) {
        // Sizes are in pixels, and directions without a case keep arrowPosition as the offset. For
        // TOP_CENTER on a 200 px wide view with a 20 px arrow, pos is 100 - 10 = 90. For TOP_RIGHT
        // with a 10 px arrowPosition, it is 200 - 10 - 10 = 180.
        var pos = arrowPosition
        // An inverted rectangle leaves the previous drawable in place.
        if (right >= left && bottom >= top) {
            val rect = RectF(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            )
            // Centered arrows are placed in the middle of their side, right-aligned ones measured from the right edge
            when (arrowDirection) {

                ArrowDirection.LEFT_CENTER, ArrowDirection.RIGHT_CENTER -> pos =
                    (bottom - top) / 2f - arrowSize / 2
                ArrowDirection.TOP_CENTER, ArrowDirection.BOTTOM_CENTER -> pos =
                    (right - left) / 2f - arrowSize / 2
                ArrowDirection.TOP_RIGHT, ArrowDirection.BOTTOM_RIGHT -> pos =
                    right - arrowPosition - arrowSize / 2
                else -> {
                }
            }
            bubbleDrawable = ArrowDrawable(rect, arrowSize, bubbleRadius, pos, bubbleColor,  arrowDirection, showShadow)
        }
    }

    fun applyArrowPadding() {
        // Adds to the current padding, so every call widens the arrow's side by arrowSize again.
        var left = paddingLeft
        var right = paddingRight
        var top = paddingTop
        var bottom = paddingBottom

        // Reserve room for the arrow on the side it points to
        when (arrowDirection) {
            ArrowDirection.LEFT_CENTER, ArrowDirection.LEFT -> left += arrowSize.toInt()
            ArrowDirection.RIGHT_CENTER, ArrowDirection.RIGHT -> right += arrowSize.toInt()
            ArrowDirection.TOP_CENTER, ArrowDirection.TOP_RIGHT, ArrowDirection.TOP -> top += arrowSize.toInt()
            ArrowDirection.BOTTOM_CENTER, ArrowDirection.BOTTOM_RIGHT, ArrowDirection.BOTTOM -> bottom += arrowSize.toInt()
            else -> {
            }
        }

        setPadding(left, top, right, bottom)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Painting the bubble before super.dispatchDraw keeps the children on top of it.
        bubbleDrawable?.let { canvas?.apply { it.draw(this) } }
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Uses local coordinates, since the bubble fills this view's own bounds.
        buildBubble(0, width, 0, height)
    }

}
