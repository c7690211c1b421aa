/*
 * Lays children out in one horizontal row and draws a single line across them. addView gives each
 * child a 60 dp height and equal weight, and setOrientation keeps the layout horizontal. onDraw
 * places the line at the vertical centre of the status icon inside the first child.
 */
package com.jaldara.cn.ecommerce.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util3.DimensionUtils
import com.jaldara.cn.ecommerce.R

class HorizontalFlowLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val paint = Paint()

    init {
        with(paint) {
            color = context.resources.getColor(R.color.white_12, null)
            strokeWidth = 1f
            isAntiAlias = true
        }
    }

    override fun addView(child: View) {
        val height = DimensionUtils.dpToPx(60)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1f)
        addView(child, params)
    }

    // Draws a line from the centre of the first child to the centre of the last one.
    override fun onDraw(canvas: Canvas) {
        val count = childCount
        // Only the first child's visibility decides whether the line is drawn; with no children
        // nothing is drawn.
        if (count > 0 && getChildAt(0).visibility != View.GONE) {
            val firstChild = getChildAt(0)
            val lastChild = getChildAt(count - 1)
            // Expects the first child to contain a refund_status_icon view whose layout params
            // carry margins.
            val icon = firstChild.findViewById<AppCompatImageView>(R.id.refund_status_icon)
            // Line y is half the status icon's height plus the icon's top margin: 40 px and 10 px
            // give 30.
            val iconHalfHeight = (icon.height / 2f)
            val layoutParams = icon.layoutParams as ViewGroup.MarginLayoutParams
            canvas.drawLine(
                (firstChild.width / 2f), (iconHalfHeight + layoutParams.topMargin),
                (width - (lastChild.width / 2f)), (iconHalfHeight + layoutParams.topMargin), paint
            )
        }
    }

    override fun setOrientation(orientation: Int) {
        // The argument is ignored, so any requested orientation becomes HORIZONTAL.
        super.setOrientation(HORIZONTAL)
    }

}
