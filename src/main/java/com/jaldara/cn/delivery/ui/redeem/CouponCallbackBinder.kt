/*
 * Wires the coupon redeemer's three callbacks to handlers bound to the pool view model: coupon not
 * available, network error, and products fetched.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.coupon.redeem.CouponRedeemer

class CouponCallbackBinder(
        private val model: DeliverySingleProductPoolViewModel
): (CouponRedeemer.CouponRedeemCallbacks) -> Unit {

    override fun invoke(callbacks: CouponRedeemer.CouponRedeemCallbacks) {
        callbacks.apply {
            setOnCouponNotAvailable(ShowErrorAction(model))
            setOnNetworkError(ShowFailureAction(model))
            setOnProductsFetched(ProductPoolFetchCallback(model))
        }
    }
}
