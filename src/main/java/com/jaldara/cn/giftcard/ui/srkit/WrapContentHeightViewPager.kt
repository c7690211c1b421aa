/*
 * A ViewPager that sets its own height to its tallest child instead of the height the parent
 * offers.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {
  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet?) : super(context, attr)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val count = childCount
    var maxHeight = 0
    if (count > 0) {
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        // Each child is measured with unconstrained height so it reports its natural height. For
        // example, children of 120 and 200 px make the pager 200 px tall, and no children make it
        // 0.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val h = child.measuredHeight
        if (h > maxHeight) maxHeight = h
      }
    }
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY))
  }
}
