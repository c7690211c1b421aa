/*
 * Shows a centered horizontal row of indicator views for a ViewPager, one inflated from the
 * indicatorView layout attribute per page. setup rebuilds the row and registers a page listener,
 * then hands off to the subclass's onPagerBound. On each page change the listener clears all
 * selections and selects the child at the position modulo the indicator count.
 */
package com.jaldara.cn.account.ui.benefits.tab.level.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.account.R

abstract class ViewPagerIndicator(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    /**
     * Nonzero after construction, since init rejects 0.
     */
    var indicatorViewResId: Int = 0

    init {
        init(attrs, 0)
    }

    fun init(attrs: AttributeSet, defStyle: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ViewPagerIndicator, defStyle, 0
        )
        indicatorViewResId = a.getResourceId(R.styleable.ViewPagerIndicator_indicatorView, 0)
        // A missing attribute reads as 0, so construction fails with IllegalArgumentException.
        if (indicatorViewResId == 0) {
            throw IllegalArgumentException("indicatorView is invalid.")
        }
        a.recycle()
    }

    fun setup(viewPager: ViewPager, actualCount: Int, dataCount: Int, relayout: Boolean) {
        createIndicators(viewPager, actualCount, dataCount, relayout)
        onPagerBound(viewPager, actualCount, dataCount)
    }

    open fun createIndicators(viewPager: ViewPager, actualCount: Int, dataCount: Int, relayout: Boolean) {
        removeAllViews()
        // A single page needs no indicator
        if (actualCount <= 1) return
        for (i in 0 until actualCount) {
            val childView = LayoutInflater.from(context)
                .inflate(indicatorViewResId, this, false)
            // With dataCount 1 of 3, the second child starts selected. A dataCount of actualCount
            // or more selects none.
            if (i == dataCount) {
                childView.isSelected = true
            }
            addView(childView)
        }

        // actualCount is passed as the listener's dataCount, so positions wrap over the indicators
        // created here.
        viewPager.addOnPageChangeListener(PageChangeListener(actualCount, this, relayout))
    }

    abstract fun onPagerBound(viewPager: ViewPager, actualCount: Int, dataCount: Int)

    private class PageChangeListener(
        private val dataCount: Int,
        private val indicator: ViewPagerIndicator,
        private val relayout: Boolean
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (0 until dataCount).forEach {
                indicator.getChildAt(it).isSelected = false
            }
            // With 3 indicators, position 7 gives 7 % 3 = 1, so the second child is selected.
            val pos = position % dataCount
            indicator.getChildAt(pos).isSelected = true
            // When relayout was requested in setup, every child is asked to lay out again after
            // the selection changes.
            if (relayout) {
                indicator.children.forEach {
                    it.requestLayout()
                }
            }
        }
    }
}
