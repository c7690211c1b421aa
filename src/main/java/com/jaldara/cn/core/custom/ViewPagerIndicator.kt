/*
 * The caller builds the dots with create and registers listener on the pager itself. select only
 * recolours children that already exist, so a page change before create, or after create(0),
 * changes nothing.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.core.util.UiUtil

/**
 * The dots under a product's picture pager: one per page (create), the current one filled in
 * green and the others grey; [listener] follows the pager.
 */
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val listener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun create(count: Int) {
        removeAllViews()
        // Each dot is 6 dp square with 3 dp on either side, so neighbouring dots sit 12 dp apart,
        // centre to centre.
        val size = UiUtil.dpToPx(6)
        val margin = UiUtil.dpToPx(3)
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply {
                leftMargin = margin
                rightMargin = margin
            })
        }
        // The first page starts marked. A position outside 0 until count leaves every dot grey.
        select(0)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // Every call gives each dot a new oval background, so no drawable is shared between
            // dots.
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) SELECTED else UNSELECTED)
            }
        }
    }

    private companion object {
        val SELECTED = Color.parseColor("#00754A")
        val UNSELECTED = Color.parseColor("#33000000")
    }
}
