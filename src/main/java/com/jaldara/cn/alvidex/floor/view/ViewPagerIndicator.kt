/*
 * Shows one inflated indicator view per page in a centered horizontal row and keeps the selected
 * one in step with a ViewPager. setupWithViewPager rebuilds the row and attaches a page listener
 * that maps pager positions onto indicators with a modulo. This lets the pager's adapter report
 * more items than there are pages.
 */
package com.jaldara.cn.alvidex.floor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.business_ui.R

class ViewPagerIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var indicatorLayoutRes: Int = 0
    private var pageListener: IndicatorPageListener? = null

    init {
        applyAttributes(attrs, 0)
    }

    fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyleAttr, 0)

        indicatorLayoutRes = a.getResourceId(R.styleable.ViewPagerIndicator_indicatorView, 0)
        // The indicatorView layout attribute is required; a missing value throws during
        // construction.
        if (indicatorLayoutRes == 0) {
            throw IllegalArgumentException("indicatorView is invalid.")
        }

        a.recycle()
    }

    fun setupWithViewPager(viewPager: ViewPager, pages: Int, currentPosition: Int) {
        removeAllViews()
        // Old views and the previous listener are dropped first, so a repeated setup on the same
        // pager does not leave an old listener updating this row.
        pageListener?.let { viewPager.removeOnPageChangeListener(it) }

        if (pages <= 1) {
            return
        }

        repeat(pages) {
            val child = LayoutInflater.from(context).inflate(indicatorLayoutRes, this, false)
            if (it == currentPosition) child.isSelected = true
            addView(child)
        }

        pageListener = IndicatorPageListener(pages, this).also { viewPager.addOnPageChangeListener(it) }

        // The adapter must already be set, or this throws. The pager starts near the middle of the
        // adapter, aligned down to a multiple of pages, so that position % pages equals
        // currentPosition. For example, with count 1000, 3 pages and position 1: half is 500, 500
        // - 2 + 1 = 499, and 499 % 3 = 1.
        val pagerAdapter = viewPager.adapter!!
        val half = pagerAdapter.count.div(2)
        viewPager.currentItem = half - half % pages + currentPosition

    }

    private class IndicatorPageListener(private val pages: Int, private val indicator: ViewPagerIndicator) : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (pages < 2) {
                return
            }

            repeat(pages) {
                indicator.getChildAt(it)?.isSelected = false
            }

            // The same modulo maps any adapter position back to its indicator index.
            indicator.getChildAt(position % pages)?.isSelected = true
            // request a new layout for every indicator view
            repeat(pages) {
                indicator.getChildAt(it)?.requestLayout()
            }

        }
    }
}
