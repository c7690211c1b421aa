/*
 * Purchase bottom sheet that, once payment ends, reports the result through app-wide broadcasts
 * and, on success, a caller-supplied callback. newInstance stores the callback on the new fragment
 * and hands the card, delivery flag and dismiss callback to the parent's attachArguments.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.content.Intent

import com.jaldara.cn.giftcard.common.model.CardInfo
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment

class FreeDeliverySRKitPurchaseBottomSheetDialogFragment : SRKitPurchaseBottomSheetDialogFragment() {

  var onSuccess: (SkuOrderDetailResponse) -> Unit = {}

  override fun afterPurchasePaidSuccess(data: SkuOrderDetailResponse) {
    // The callback runs before the success broadcast is sent.
    onSuccess(data)
    sendPurchasePaidSuccessBroadcast()
  }

  override fun afterPurchasePaidFail(reason: String?) {
    // The fail reason is not used; only the broadcast goes out.
    sendPurchasePaidFailBroadcast()
  }

  private fun sendPurchasePaidFailBroadcast() {
    // When the fragment has no activity, the safe call skips the broadcast.
    activity?.sendBroadcast(Intent("com.jaldara.cn.PURCHASE_FREE_DELIVERY_COUPON_FAIL"))
  }

  private fun sendPurchasePaidSuccessBroadcast() {
    activity?.sendBroadcast(Intent("com.jaldara.cn.PURCHASE_FREE_DELIVERY_COUPON_SUCCESS"))
  }

  companion object {
    const val TAG = "TAG_FREE_DELIVERY_ORDER_PURCHASE"

    fun newInstance(
        cardInfo: CardInfo,
        isFreeDelivery: Boolean = false,
        onSuccess: (SkuOrderDetailResponse) -> Unit = {},
        dismissCallback: () -> Unit = {}
    ) = FreeDeliverySRKitPurchaseBottomSheetDialogFragment().apply {
      // Kept as a field, not in the arguments bundle.
      this.onSuccess = onSuccess
      SRKitPurchaseBottomSheetDialogFragment.attachArguments(this, cardInfo, isFreeDelivery, dismissCallback)
    }
  }
}
