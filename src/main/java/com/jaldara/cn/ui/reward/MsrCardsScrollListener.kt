/*
 * Plays SoundUtil sound 0 each time a RecyclerView scroll comes to rest in the idle state, not
 * during a drag or fling.
 */
package com.jaldara.cn.ui.reward

import android.support.v7.widget.RecyclerView
import com.jaldara.cn.core.util.SoundUtil

class MsrCardsScrollListener : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      SoundUtil.playSound(0)
    }
  }
}
