/*
 * Dialog callback that turns the first value of a code/message pair into an activity result, then
 * finishes the activity.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class DialogResultHandler(
    private val result: Pair<Int, String>,
    private val activity: PickupGroupConfirmOrderActivity
) : (Dialog) -> Unit {
  override fun invoke(p1: Dialog) {
    // Any other code leaves the result unset.
    when (result.first) {
      3012,
      3013 -> {
        activity.setResult(1000)
      }
      1107,
      1108 -> {
        activity.setResult(1001)
      }
      else -> {
        //do nothing
      }
    }
    activity.finish()
  }
}
