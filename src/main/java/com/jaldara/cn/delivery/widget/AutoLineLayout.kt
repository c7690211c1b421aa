/*
 * Lays out child views in rows of at most maxColumnNum children and centers each row horizontally.
 * onMeasure first measures every child against this layout's own specs. It then fixes its own size
 * exactly to desiredWidth and desiredHeight, which both walk the rows through rowCount,
 * measureRowWidth and measureRowHeight using the children's measured sizes. onLayout reuses those
 * measured sizes to place children left to right, starting a new row every maxColumnNum children,
 * so it depends on onMeasure having run first.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat

class AutoLineLayout : ViewGroup {

    /**
     * Number of children per row. It is used as a divisor and as the row step, so it must be
     * positive, and a change only takes effect on the next measure and layout pass.
     */
    var maxColumnNum = 12

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * Adds up the tallest child of each row plus the vertical padding; with 14 children and 12
     * columns, the rows cover children 0 to 11 and 12 to 13.
     */
    private val desiredHeight: Int
        get() {
            var measuredHeight = paddingTop + paddingBottom
            val rowCount = rowCount(childCount)
            if (rowCount > 0) {
                for (rowIndex in 0 until rowCount) {
                    val rowMaxHeight = measureRowHeight(
                            rowIndex * maxColumnNum,
                            Math.min(rowIndex * maxColumnNum + maxColumnNum, childCount))
                    measuredHeight += rowMaxHeight
                }
            }
            return measuredHeight
        }


    /**
     * Takes the widest row rather than the sum of all rows, then adds the horizontal padding.
     */
    private val desiredWidth: Int
        get() {
            var measuredWidth = 0

            val rowCount = rowCount(childCount)
            if (rowCount > 0) {
                for (rowIndex in 0 until rowCount) {
                    val rowMaxWidth = measureRowWidth(
                            rowIndex * maxColumnNum,
                            Math.min(rowIndex * maxColumnNum + maxColumnNum, childCount))
                    measuredWidth = Math.max(rowMaxWidth, measuredWidth)
                }
            }
            return measuredWidth + paddingLeft + paddingRight
        }


    /**
     * Rounds up: 25 children in 12 columns gives 2 + 1 = 3 rows, 24 gives 2, and 0 gives 0.
     */
    fun rowCount(count: Int): Int {
        return if (count == 0) 0 else (if (count % maxColumnNum == 0) 0 else 1) + count / maxColumnNum
    }

    // The row width includes this layout's own start and end margins.
    fun measureRowWidth(first: Int, end: Int): Int {
        var rowWidth = ((layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                ((layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
        for (index in first until end) {
            val child = getChildAt(index)
            rowWidth += child.measuredWidth
        }
        return rowWidth
    }

    fun measureRowHeight(first: Int, end: Int): Int {
        var rowHeight = 0
        for (index in first until end) {
            val child = getChildAt(index)
            rowHeight = Math.max(child.measuredHeight, rowHeight)
        }
        return rowHeight
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var itemTop = paddingTop
        var itemLeft = paddingLeft
        var rowHeight = 0
        val count = childCount
        for (index in 0 until count) {
            val columnIndex = index % maxColumnNum
            if (columnIndex == 0) {
                // Each row starts below the previous one and is centered horizontally.
                itemTop += rowHeight
                // With a measured width of 300, no padding and a row width of 200, the row starts
                // at x = 50.
                itemLeft = paddingStart + (measuredWidth - paddingStart - paddingEnd - measureRowWidth(index, Math.min(childCount, index + maxColumnNum))) / 2
                rowHeight = 0
            }
            val child = getChildAt(index)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            rowHeight = Math.max(childHeight, rowHeight)
            child.layout(itemLeft, itemTop, itemLeft + childWidth, itemTop + childHeight)
            itemLeft += childWidth
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        // With no children, the incoming specs go to the default measurement instead of a computed
        // exact size.
        if (childCount > 0) {
            val selfWidthSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY)
            val selfHeightSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY)
            super.onMeasure(selfWidthSpec, selfHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
