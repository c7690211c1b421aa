/*
 * A ViewPager that ignores all touch input, never intercepting or consuming events, so pages
 * change only through code such as setCurrentItem.
 */
package com.jaldara.cn.mop.core.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnswipeableViewPager: ViewPager {

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

  override fun onInterceptTouchEvent(ev: MotionEvent) = false

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent) = false
}
