/*
 * When the dialog it listens to is dismissed, opens order history from the confirm-order activity.
 */
package com.jaldara.cn.mop.confirm.activity

import android.content.DialogInterface
import app.core.base.feature.navigation.order.OrderHistoryRouter

internal class DismissListener(private val activity: PickupGroupConfirmOrderActivity) : DialogInterface.OnDismissListener {
  override fun onDismiss(p0: DialogInterface) {
    OrderHistoryRouter.gotoOrderHistory(activity)
  }
}
