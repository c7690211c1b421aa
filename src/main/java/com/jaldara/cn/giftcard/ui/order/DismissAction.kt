/*
 * Ends a paid purchase: clears the pending flag and timer subscriptions, passes the data to
 * onPurchasePaidSuccess, then dismisses even if the state is already saved.
 */
package com.jaldara.cn.giftcard.ui.order

import com.google.gson.JsonObject

class DismissAction(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val data: JsonObject
) : () -> Unit {
    override fun invoke() {
        fragment.isPendingPayment = false
        fragment.mTimerDisposables.clear()
        fragment.onPurchasePaidSuccess(data)
        fragment.dismissAllowingStateLoss()
    }
}
