/*
 * Builds a row of small dot views inside this LinearLayout, one per page, and keeps them in
 * indicatorViews in page order. setPageCount rebuilds the row with the first dot selected.
 * pageChangeListener is an IndicatorPageListener built around this view, and getListener hands it
 * out to be registered on a ViewPager.
 */
package com.jaldara.cn.delivery.widget.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.delivery.appbar.listener.IndicatorPageListener
import app.util3.DimensionUtils
import com.jaldara.cn.mod.R

class AppbarViewPagerCirculationIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    val indicatorViews = mutableListOf<View>()

    private val pageChangeListener: ViewPager.OnPageChangeListener = IndicatorPageListener(this)

    fun getListener(): ViewPager.OnPageChangeListener = pageChangeListener

    /**
     * Counts below 1 are ignored and the old dots stay. Otherwise the list and the children are
     * cleared together, so index i in indicatorViews is child i. Each dot is an 8 dp square with 4
     * dp margins on each side.
     */
    fun setPageCount(num: Int) {
        if (num < 1) {
            return
        }
        indicatorViews.clear()
        removeAllViews()
        for (i in 0 until num) {
            View(context)
                    .apply {
                        isSelected = (i == 0)
                        background = context.getDrawable(R.drawable.selector_delivery_product_image_indicator)
                    }.let {
                        val params = LayoutParams(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8))
                                .apply {
                                    marginStart = DimensionUtils.dpToPx(4)
                                    marginEnd = DimensionUtils.dpToPx(4)
                                }
                        indicatorViews.add(it)
                        addView(it, params)
                    }
        }
    }


}
