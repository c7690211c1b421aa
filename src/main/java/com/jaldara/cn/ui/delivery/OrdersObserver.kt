/*
 * Reacts to each new delivery order list for DeliveryHistoryFragment, showing the empty-state view
 * or hiding it, and works through the fragment's binding, activity, view model and data manager.
 * If the activity's intent names a cancelled order that is in the list, it shows a dialog chosen
 * by that order's cancel reason. Otherwise it runs DeliveryDiffUtil's diff against the stored
 * orders, then its reorder step, and sends any failure to the fragment's error handler.
 */
package com.jaldara.cn.ui.delivery

import android.arch.lifecycle.Observer
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrder.CancelReason.OUT_OF_STOCK
import com.jaldara.cn.common.model.delivery.DeliveryOrder.CancelReason.STORE_BUSY
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.receiver.DeliveryDiffUtil
import com.jaldara.cn.core.util.UiUtil

class OrdersObserver(private val fragment: DeliveryHistoryFragment) : Observer<List<DeliveryOrder>> {
  override fun onChanged(it: List<DeliveryOrder>?) {
    // A null list is treated as empty, so both cases show the empty-state view.
    if ((it ?: listOf()).isEmpty()) {
      fragment.mBinding.constraintEmpty.visibility = View.VISIBLE
    } else {
      fragment.mBinding.constraintEmpty.visibility = View.GONE
      val cancelledOrderId = fragment.mActivity.intent.getStringExtra("cancelled_order_id")
      // Only the first order with a matching id is used; if none matches, the elvis branch below
      // runs instead.
      it?.firstOrNull { it.id == cancelledOrderId }?.let {
        when (it.cancelReason) {
          STORE_BUSY.code -> UiUtil.getMdBuilder(fragment.mActivity)
            .title(
              fragment.mActivity.getString(
                STORE_BUSY.titleResId
              )
            )
            .content(
              fragment.mActivity.getString(
                STORE_BUSY.descResId
              )
            )
            .positiveText(fragment.mActivity.getString(R.string.got_it))
            .show()
          // Out-of-stock cancellations offer an order edit or a cancel, and send an analytics
          // event for each button and one screen name when the dialog is built.
          OUT_OF_STOCK.code -> UiUtil.getMdBuilder(fragment.mActivity)
            .title(
              fragment.mActivity.getString(
                OUT_OF_STOCK.titleResId
              )
            )
            .content(
              fragment.mActivity.getString(
                OUT_OF_STOCK.descResId
              )
            )
            .negativeText(fragment.mActivity.getString(R.string.Cancel))
            .positiveText(
              fragment.mActivity.getString(
                R.string.delivery_Edit_order
              )
            )
            .onPositive { d, w ->
              fragment.sendGaEvent(GaEnum.order_items_unavailable_tap_on_order_again_cta)
              fragment.goToDeliveryCart(fragment.mActivity)
            }
            .onNegative { d, w -> fragment.sendGaEvent(GaEnum.order_items_unavailable_tap_on_cancel_cta) }
            .also { fragment.sendGaScreenName("Order items now unavailable") }
            .show()
          else -> Unit
        }
      } ?: let {
        // No cancelled order to report: sync orders and offer reordering
        DeliveryDiffUtil.deliveryDiff(
          fragment.mActivity, fragment.app.executor.realm, fragment.vm.ordersInRealm
        ) {
          DeliveryDiffUtil.reorder(
            fragment.mActivity, it, fragment.onDestroyDisposables, fragment.dataManager,
            fragment
          ) {
            // A DataException is encoded by DeliveryCodeUtil before it is reported; any other
            // failure gets the fixed code "reorder-fail".
            if (it is DataException) {
              fragment.handleError(DeliveryCodeUtil.encode(it))
            } else {
              fragment.handleError("reorder-fail")
            }
          }
        }
      }
    }

  }

}
