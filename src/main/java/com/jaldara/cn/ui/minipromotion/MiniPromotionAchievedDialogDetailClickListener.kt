package com.jaldara.cn.ui.minipromotion

import android.view.View
import com.jaldara.cn.core.composite.NavigationProvider

/**
 * A click listener of detail
 *
 * @property id id
 * @property activity activity
 */
internal class MiniPromotionAchievedDialogDetailClickListener(
  private val id: String,
  private val activity: MiniPromotionAchievedDialogActivity) : View.OnClickListener {

  /**
   * Launch mini promotion details, with necessary parameters.
   */
  override fun onClick(v: View?) {
    activity.goToMiniPromotionDetails(activity, id)
    // Finishing after launching details removes this dialog from the back stack, so back does not
    // return to it.
    activity.finish()
  }
}
