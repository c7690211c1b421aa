/*
 * Holds a vertical padding in pixels and a DescVisibility choice, with checks for each language.
 */
package o.x.a.q0.j0.staffdiscount

import app.util2.dpToPx

/**
 * The padding default is recomputed through dpToPx for each new instance.
 */
data class StaffDiscountViewParams(
    val verticalPadding: Int = 17.dpToPx().toInt(),
    val descVisibility: DescVisibility = DescVisibility.HIDE
) {
  /**
   * HIDE makes both checks false, so at most one is true.
   */
  fun isShowChineseDesc(): Boolean = descVisibility == DescVisibility.SHOW_CHINESE_DESC
  fun isShowEnglishDesc(): Boolean = descVisibility == DescVisibility.SHOW_ENGLISH_DESC
}
