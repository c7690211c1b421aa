/*
 * Toggles fake-bold text on a tab view's second child, only when that child is a TextView: it
 * bolds on select and reselect and clears on unselect. invalidate forces a redraw because only the
 * paint flag changes.
 */
package com.jaldara.cn.baseui.tab

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * SbuxTabLayout中tab选中样式
 */
class TabBoldListener : TabLayout.OnTabSelectedListener {
  // 选中时文字加粗
  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.view?.getChildAt(1)?.let {
      if (it is TextView) {
        it.paint.isFakeBoldText = true
        it.invalidate()
      }
    }
  }

  // 取消选中时取消加粗
  override fun onTabUnselected(tab: TabLayout.Tab?) {
    tab?.view?.getChildAt(1)?.let {
      if (it is TextView) {
        it.paint.isFakeBoldText = false
        it.invalidate()
      }
    }
  }

  // 再次选中时保持加粗
  override fun onTabReselected(tab: TabLayout.Tab?) {
    tab?.view?.getChildAt(1)?.let {
      if (it is TextView) {
        it.paint.isFakeBoldText = true
        it.invalidate()
      }
    }
  }
}
