/*
 * Returns false at position 0 or for view types 1 and 4, and true otherwise, including when no
 * adapter is set.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.recyclerview.widget.RecyclerView

internal class FullSpanItemPredicate(
  private val view: RecyclerView
) : Function1<Int, Boolean> {
  override fun invoke(i: Int): Boolean {
    if (i == 0) {
      return false
    }

    return view.adapter?.getItemViewType(i) !in listOf(1, 4)
  }
}
