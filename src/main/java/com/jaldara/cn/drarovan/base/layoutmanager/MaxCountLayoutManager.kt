/*
 * Caps how large a linear RecyclerView measures along its scroll axis so that it shows about
 * `maxCount` items. On each measure pass, `setMeasuredDimension` estimates how many items fit on
 * the screen and compares that with `maxCount` and the adapter size. When both are larger, it
 * replaces the width (horizontal) or height (vertical) with the first attached child's size times
 * `maxCount`, plus padding. All size estimates come from child 0, so they assume every item has
 * the same size.
 */
package com.jaldara.cn.drarovan.base.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.getScreenHeight
import app.drarovan.ext.getScreenWidth
import app.util2.intOrZero

class MaxCountLayoutManager(
    context: Context, orientation: Int, reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * The number of items the measured size is capped to along the orientation.
     */
    var maxCount: Int = 0

    private fun getChildHeightWithMargins(child: View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return child.height + lp.topMargin + lp.bottomMargin
    }

    private fun getChildWidthWithMargins(child: View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return child.width + lp.leftMargin + lp.rightMargin
    }

    private fun measureTotalWidth(maxCount: Int): Int {
        if (childCount == 0) return 0
        if (maxCount <= 0) return 0
        return getChildAt(0)
            ?.let { getChildWidthWithMargins(it) * maxCount + paddingStart + paddingEnd }
            .intOrZero()
    }

    private fun measureTotalHeight(maxCount: Int): Int {
        if (childCount == 0) return 0
        if (maxCount <= 0) return 0
        return getChildAt(0)
            ?.let { getChildHeightWithMargins(it) * maxCount + paddingTop + paddingBottom }
            .intOrZero()
    }

    /**
     * Estimates how many items fit across the screen as screen extent / (item extent + 1). For
     * example, 1080 / (199 + 1) = 5. The +1 keeps a zero-sized child from dividing by zero. With
     * no children it returns a huge value, so the caller's first check passes.
     */
    private fun getMaxVisibleCount(): Int {
        if (childCount == 0) return Integer.MAX_VALUE / 2
        return getChildAt(0)
            ?.let {
                if (orientation == HORIZONTAL) it.context.getScreenWidth() / (getChildWidthWithMargins(it) + 1)
                else it.context.getScreenHeight() / (getChildHeightWithMargins(it) + 1)
            } ?: 32
    }


    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        var width = widthSize
        var height = heightSize
        if (orientation == HORIZONTAL) {
            // The cap applies only when more than `maxCount` items would fit and the adapter holds
            // more than that. For example, with `maxCount` 3, 10 items, children 100 wide with
            // margins and padding 16 + 16, the width becomes 332.
            if (getMaxVisibleCount() > maxCount && itemCount > maxCount) {
                width = measureTotalWidth(maxCount)
            }
            super.setMeasuredDimension(width, height)
        } else {
            if (getMaxVisibleCount() > maxCount && itemCount > maxCount) {
                height = measureTotalHeight(maxCount)
            }
            super.setMeasuredDimension(width, height)
        }
    }

}
