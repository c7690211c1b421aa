/*
 * Measures each child with an unbounded height and pins the pager to exactly the tallest child's
 * height, so the pager wraps its pages instead of filling the parent.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class WrapContentHeightViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use the tallest child's unconstrained height as the exact pager height
        var height = 0
        val childCount = getChildCount()
        if (childCount > 0) {
            (0 until childCount).forEach {
                val child = getChildAt(it)
                // Children are measured against the pager's own width spec, so their heights
                // reflect the real available width.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.getMeasuredHeight()
                if (h > height) height = h
            }
        }
        // With no children, or only zero-height ones, the parent's original height spec is used
        // unchanged.
        val heightSpec = when {
            height != 0 -> MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            else -> heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
