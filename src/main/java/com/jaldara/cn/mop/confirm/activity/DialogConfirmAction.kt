/*
 * Dialog callback that, when invoked, reads totalPriceText from the activity's required view
 * model.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class DialogConfirmAction(private val activity: PickupGroupConfirmOrderActivity) : (Dialog) -> Unit {
  override fun invoke(p1: Dialog) {
    activity.requireViewModel().totalPriceText
  }
}
