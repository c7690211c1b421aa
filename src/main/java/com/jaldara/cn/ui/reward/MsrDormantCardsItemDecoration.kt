package com.jaldara.cn.ui.reward

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the dormant-card grid on MsrCardsDecorator's list: half the space on each side of a
 * card, so neighbouring cards stand one space apart, and one space under each row.
 */
class MsrDormantCardsItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    outRect.set(space / 2, 0, space / 2, space)
  }
}
