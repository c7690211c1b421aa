/*
 * Makes a MotionLayout's transition follow the collapse of its enclosing AppBarLayout. Once
 * attached, it registers itself as an offset listener, but only if its direct parent is an
 * AppBarLayout, and turns each offset into progress.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import android.util.AttributeSet

class MotionCollapsibleToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    // The offset runs from 0 when expanded down to -totalScrollRange when collapsed, so negating
    // it maps to 0..1. For example, an offset of -150 with a range of 300 gives progress 0.5.
    progress = -verticalOffset / appBarLayout!!.totalScrollRange.toFloat()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val parent = parent
    (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
  }
}
