/*
 * Draws a row of small dot views, one per page, and builds a page-change listener around this row
 * for a ViewPager to register. setPageCount rebuilds the row, adding each dot to the indicators
 * list and the layout in the same order, so index i in the list is the i-th dot on screen.
 */
package com.jaldara.cn.mop.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.appbar.view.CirculationPageListener
import app.util3.DimensionUtils
import com.jaldara.cn.mop.R

class AppbarViewPagerCirculationIndicator constructor(
    context: Context
    , attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val indicators: MutableList<View> = mutableListOf<View>()
  val listener: ViewPager.OnPageChangeListener

  init {
    listener = CirculationPageListener(this)
  }

  fun setPageCount(pageCount: Int) {
    // Counts below one return early and leave any existing dots as they were.
    if (pageCount < 1) return
    indicators.clear()
    removeAllViews()
    for (i in 0 until pageCount) {
      val view = View(context)
      // Only the first dot starts selected, so a fresh row marks page 0 as current.
      view.isSelected = i == 0
      view.background = view.context.getDrawable(R.drawable.selector_delivery_product_image_indicator)
      // Each dot is 8dp square with 4dp on each side, so the dots sit 16dp apart centre to centre.
      val layoutParams = LinearLayout.LayoutParams(DimensionUtils.dp(8), DimensionUtils.dp(8))
      layoutParams.marginStart = DimensionUtils.dp(4)
      layoutParams.marginEnd = DimensionUtils.dp(4)
      indicators.add(view)
      addView(view, layoutParams)
    }
  }
}
