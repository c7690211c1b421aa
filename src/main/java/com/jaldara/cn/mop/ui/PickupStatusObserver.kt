/*
 * Reacts to each new pickup order by refreshing the products and showing or hiding the pickup
 * button. It also wires the help icon to open a customer-care bottom sheet for that order.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.Observer
import android.view.View
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.account.OnlineChatActivity

class PickupStatusObserver(
  private val activity: PickupReceiptActivity
) : Observer<PickupOrder> {

  override fun onChanged(orderOri: PickupOrder?) {
    activity.updateProducts(orderOri)
    // A null order gives null here, which is not 1, so the button is hidden.
    if (orderOri?.showPickupBtn == 1) {
      activity.bindingSub!!.pickup.visibility = View.VISIBLE
    } else {
      activity.bindingSub!!.pickup.visibility = View.GONE
    }
    activity.disposables.add(RxView.clicks(activity.mHelpImageView).map(VoidToUnit)
      .subscribe {
        SoundUtil.playSound(0)
        // Falls back to a fixed number when the order or its ccc_phone is null.
        PickupCccBottomSheetDialogFragment.newInstance(activity, OnlineChatActivity.FROM.PICKUP_DETAIL.code, orderOri?.ccc_phone
            ?: "02155501234", activity.vm.orderId)
          .show(activity.supportFragmentManager, "ccc-bottom-sheet")
      })
  }

}
