/*
 * Makes the view model's coupon list match the CHOSEN coupons in a review response, publishes
 * which operation ran, then hands the response to the optional success callback.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class RefreshCouponsAction(
    private val model: DeliveryBaseOrderViewModel,
    private val reviewOrder: OrderReviewResponse,
    private val operationType: OrderReviewBaseRequest.OperationType,
    private val couponName: String?,
    private val onSuccess: ((OrderReviewResponse) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The list is cleared first so that it ends up holding only this response's CHOSEN
        // coupons; a null coupons field leaves it empty.
        model.getCouponList().clear()
        model.getCouponList().addAll(reviewOrder.coupons?.filter { it.state == Coupon.CouponState.CHOSEN }?.toList() ?: listOf())
        model.couponOperation.value = operationType to couponName
        onSuccess?.invoke(reviewOrder)
    }

}
