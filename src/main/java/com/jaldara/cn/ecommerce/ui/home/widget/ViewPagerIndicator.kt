/*
 * Shows a row of indicator views, one per logical page, and keeps the one matching the current
 * ViewPager page selected. Construction reads the indicatorView layout resource from XML and
 * throws if it is missing. setupWithViewPager inflates one copy per page and attaches a
 * PageChangeListener. That listener maps any pager position onto a child with position % count, so
 * the pager can hold more items than there are indicators.
 */
package com.jaldara.cn.ecommerce.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.business_ui.R

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    @NBSInstrumented
    class PageChangeListener(private val count: Int, private val indicator: ViewPagerIndicator) :
        ViewPager.SimpleOnPageChangeListener() {
        /**
         * Clears every child and then selects child position % count; for example, count 3 and
         * position 7 select child 1. With fewer than two pages it returns early, but still calls
         * the exit hook so the enter and exit calls stay paired. Each child then requests layout
         * so it is measured again after its selected state changes.
         */
        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            super.onPageSelected(position)
            if (count < 2) {
                NBSActionInstrumentation.onPageSelectedExit()
                return
            }

            for (i in 0 until count)
                indicator.getChildAt(i)?.isSelected = false
            indicator.getChildAt(position % count)?.isSelected = true

            for (i in 0 until count)
                indicator.getChildAt(i)?.requestLayout()
            NBSActionInstrumentation.onPageSelectedExit()
        }
    }

    private var indicatorResId: Int = 0
    private var pageChangeListener: PageChangeListener? = null

    init {
        initAttributes(attrs, 0)
    }

    fun initAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyleAttr, 0)
        indicatorResId = a.getResourceId(R.styleable.ViewPagerIndicator_indicatorView, 0)
        if (indicatorResId == 0) throw IllegalArgumentException("indicatorView is invalid.")
        a.recycle()
    }

    /**
     * Removes the old views and the previous listener first, so calling this again does not stack
     * listeners. A count of 0 or 1 leaves no indicators and no listener. The pager must already
     * have an adapter.
     */
    fun setupWithViewPager(viewPager: ViewPager, count: Int, currentPosition: Int) {
        removeAllViews()
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }

        if (count <= 1) return
        for (i in 0 until count) {
            val v = LayoutInflater.from(context).inflate(indicatorResId, this, false)
            if (i == currentPosition) {
                v.isSelected = true
            }
            addView(v)
        }
        // With 1000 adapter items and count 3, the start item is 1000/2/3*3 + 1 = 499 for
        // currentPosition 1, and 499 % 3 is 1.
        pageChangeListener = PageChangeListener(count, this).also { viewPager.addOnPageChangeListener(it) }
        // Start from the middle of the adapter's pages, rounded down to a first page, offset by the selected position
        viewPager.currentItem = viewPager.adapter!!.count / 2 / count * count + currentPosition
    }
}
