/*
 * Handles a successful review or apply response. Store or order-time refreshes also update the SR
 * kit request. ADD_COUPONS with an inactive-activity popup leaves the coupon refresh to the user's
 * choice. Every other case refreshes the coupons at once through RefreshCouponsAction.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.DrarovanLogger
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

internal class ReviewOrderResultHandler(
    private val operationType: OrderReviewBaseRequest.OperationType,
    private val reviewOrderRequest: OrderReviewRequestBody,
    private val model: DeliveryBaseOrderViewModel,
    private val couponName: String?,
    private val onSuccess: ((OrderReviewResponse) -> Unit)?,
    private val fromUser: Boolean,
    private val retentionCouponCampaignId: String?,
    private val retentionCouponQualificationCode: String?
) : (String, OrderReviewResponse) -> Unit {

    override fun invoke(p1: String, p2: OrderReviewResponse) {
        DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryBaseOrderViewModel reviewOrder() success.")
        // Built up front so the same action serves both the immediate path and the popup's no
        // button.
        val refreshCouponsAction = RefreshCouponsAction(model, p2, operationType, couponName, onSuccess)
        if (operationType == OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE ||
            operationType == OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_ORDER_TIME) {
            // Skipped when the request's reserveType equals TOMORROW's type; a null srkit passes
            // null to setSrKitRequest.
            if (reviewOrderRequest.reserveType != ReserveType.TOMORROW.type) {
                model.srKitManager.setSrKitRequest(p2.srkit?.toSrKitRequest())
            }
        }
        if (operationType == OrderReviewBaseRequest.OperationType.ADD_COUPONS &&
            p2.activityInactivePopup != null
        ) {
            // The yes button undoes the addition through CancelAddCouponsAction. The no button
            // keeps the coupons by running the refresh and then updateReviewOrder with this
            // response. Neither runs until a button is chosen.
            model.inactivePopupLive.n(
                InactivePopupWrapper(
                    popup = p2.activityInactivePopup,
                    noBtnAction = ReviewOrderSuccessAction(refreshCouponsAction, model, p2),
                    yesBtnAction = CancelAddCouponsAction(model, fromUser, couponName, retentionCouponCampaignId, retentionCouponQualificationCode)
                )
            )
        } else {
            refreshCouponsAction.invoke()
        }

    }


}
