/*
 * On each global layout, posts a scroll to the bottom when the scroller is shorter than the screen
 * by more than a fifth.
 */
package com.jaldara.cn.ui.reward

import android.view.ViewTreeObserver
import com.jaldara.cn.core.util.UiUtil

internal class MsrAddCardLayoutListener(val outer: MsrAddCardDecorator) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    outer.d("Screen height ${UiUtil.getScreenHeight(outer.mActivity)}")
    outer.d("Scroller height ${outer.mScroller.height}")
    // Example: screen 1920 and scroller 1400 give 520 > 384 (integer 1920/5), so it scrolls; a
    // scroller of 1700 leaves 220 and does not.
    if (UiUtil.getScreenHeight(outer.mActivity) - outer.mScroller.height > UiUtil.getScreenHeight(outer.mActivity) / 5) {
      outer.d("Going to scroll")
      outer.mScroller.post(MsrAddCardScrollRunnable(this))
    }
  }
}
