/*
 * In a horizontal row with an exact width, shrinks the single ellipsizing TextView so that the
 * children fit. A first pass measures each visible child and sums its width plus its horizontal
 * margins, while looking for the TextView with ellipsize set. A second such TextView, any weighted
 * child, or no candidate marks the data outOfSpec, and the row is then measured as a plain
 * LinearLayout. On overflow, the TextView's maxWidth is cut by the excess before the real measure.
 */
package com.jaldara.cn.alvidex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ellipsize.EllipsizeData

class EllipsizeLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private fun applyEllipsis(v: View, data: EllipsizeData) {
        if (v !is TextView || v.ellipsize == null) {
            return
        }
        if (data.ellipView == null) {
            data.ellipView = v
            // explicitly choose TextView
            data.ellipView?.maxWidth = Integer.MAX_VALUE
        } else {
            // 2 view want to be ellipsized, we don't support this case now
            data.outOfSpec = true
        }
    }

    private fun measureEllipsis(widthSpec: Int, heightSpec: Int): EllipsizeData {
        val data = EllipsizeData(count = childCount)
        for (i in 0 until data.count) {
            if (data.outOfSpec) {
                break
            }
            val v = getChildAt(i) ?: continue
            if (v.visibility == GONE) {
                continue
            }
            applyEllipsis(v, data)

            val lp = v.layoutParams as LayoutParams
            // Weighted children share out leftover space, so the summed widths would not be final.
            data.outOfSpec = data.outOfSpec || lp.weight > 0
            measureChildWithMargins(v, widthSpec, 0, heightSpec, 0)
            data.totalLength += v.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        return data
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val data = measureEllipsis(widthMeasureSpec, heightMeasureSpec)
            data.outOfSpec = data.outOfSpec || data.ellipView == null || data.totalLength == 0

            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            if (!data.outOfSpec && data.totalLength > widthSize) {
                // Example: a row width of 300, a total of 360 and a TextView of 150 give maxWidth
                // 90. The value is floored at 0 when the excess is larger than the TextView.
                val ellipWidth = (data.ellipView!!.measuredWidth - (data.totalLength - widthSize)).let {
                    if (it < 0) 0 else it
                }
                data.ellipView?.maxWidth = ellipWidth
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
