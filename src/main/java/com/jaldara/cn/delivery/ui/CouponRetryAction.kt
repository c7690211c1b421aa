/*
 * Popup action that removes the given coupons, using an empty list when they are null, and sets
 * the delivery hint on success.
 */
package com.jaldara.cn.delivery.ui

internal class CouponRetryAction(private val viewModel: DeliveryViewModel,
        private val coupons: List<String>?, private val onError: ((Throwable) -> Unit)?) : () -> Unit {

    override fun invoke() {
        viewModel.removeCoupon(coupons.orEmpty(), onSuccess = DismissPopupAction(viewModel), onError = onError)
    }
}
