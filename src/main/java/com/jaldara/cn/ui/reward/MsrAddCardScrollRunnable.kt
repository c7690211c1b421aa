/*
 * Posted by MsrAddCardLayoutListener; scrolls to a y equal to the scroller's bottom edge.
 */
package com.jaldara.cn.ui.reward

internal class MsrAddCardScrollRunnable(private val outer: MsrAddCardLayoutListener) : Runnable {
  override fun run() {
    outer.outer.mScroller.scrollTo(0, outer.outer.mScroller.bottom)
  }
}
