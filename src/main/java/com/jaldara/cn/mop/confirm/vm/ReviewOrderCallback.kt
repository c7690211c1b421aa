/*
 * Success callback for an order review request. After a store or order-time refresh it saves the
 * response's srKit info to the shopping cart repository, unless the request is a tomorrow
 * reservation. When coupons were being added and the response carries an inactive-activity popup,
 * it publishes that popup with a confirm action that applies the response and then calls
 * onSuccess, and a cancel action that re-runs the review to cancel the added coupons; in every
 * other case it passes the response straight to onSuccess.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

internal class ReviewOrderCallback(
    private val viewModel: PickupBaseOrderViewModel,
    private val operationType: OrderReviewBaseRequest.OperationType,
    private val reviewOrderRequest: OrderReviewRequestBody,
    private val onSuccess: ((OrderReviewResponse) -> Unit)?,
    private val retentionCouponCampaignId: String?,
    private val retentionCouponQualificationCode: String?
) : (String, OrderReviewResponse) -> Unit {

    override fun invoke(message: String, reviewOrder: OrderReviewResponse) {
        // store srKit info into repository
        if (operationType == OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE
            || operationType == OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_ORDER_TIME) {
            // Tomorrow reservations leave the stored srKit info untouched; for other types a
            // response without srkit stores null.
            if (reviewOrderRequest.reserveType != ReserveType.TOMORROW.type) {
                viewModel.shoppingCartRepository.setSrKitInfo(reviewOrder.srkit?.toSrKitRequest())
            }
        }

        val isShowActivityInactivePopupDialog = operationType == OrderReviewBaseRequest.OperationType.ADD_COUPONS
            && reviewOrder.activityInactivePopup != null
        if (isShowActivityInactivePopupDialog) {
            viewModel.peekInactivePopupEvent().value = InactivePopupWrapper(activityInactivePopup = reviewOrder.activityInactivePopup!!,
                onConfirmCallback = ReviewSuccessCallback(viewModel, reviewOrder, onSuccess),
                onCancelCallback = CancelAddCouponsAction(viewModel, retentionCouponCampaignId, retentionCouponQualificationCode)
            )
        } else {
            // Without the popup the response is not applied here, so onSuccess alone decides what
            // happens with it.
            onSuccess?.invoke(reviewOrder)
        }
    }
}
