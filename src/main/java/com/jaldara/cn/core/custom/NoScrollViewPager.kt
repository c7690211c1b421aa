/*
 * A ViewPager whose swipe paging can be switched off with isScroll, which starts false. When it is
 * off, the pager never intercepts touches from its children and does nothing with its own touches.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class NoScrollViewPager : ViewPager {

  var isScroll = false

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context) : super(context) {}

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    return super.dispatchTouchEvent(ev)
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    return if (isScroll) {
      super.onInterceptTouchEvent(ev)
    } else false
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // While disabled, returning true consumes the event without paging.
    return if (isScroll) super.onTouchEvent(ev) else true
  }
}
