/*
 * Re-runs the order review with the CANCEL_ADD_COUPONS operation, keeping the retention coupon
 * identifiers it was built with; ReviewOrderCallback gives it to the inactive-activity popup as
 * the cancel action.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

internal class CancelAddCouponsAction(
    private val viewModel: PickupBaseOrderViewModel,
    private val retentionCouponCampaignId: String?,
    private val retentionCouponQualificationCode: String?
) : () -> Unit {

    override fun invoke() {
        // Sends the selected coupons if that getter returns non-null, otherwise the pending
        // coupons as a list; success raises the card reminder flag and failure shows the general
        // error message.
        viewModel.applyOrder(
            operationType = OrderReviewBaseRequest.OperationType.CANCEL_ADD_COUPONS,
            coupons = viewModel.getSelectedCoupons() ?: viewModel.getPendingCoupons().toList(),
            retentionCouponCampaignId = retentionCouponCampaignId,
            retentionCouponQualificationCode = retentionCouponQualificationCode,
            onSuccess = ActivityPopupConfirmHandler(viewModel),
            onError = GeneralErrorHandler(viewModel)
        )
    }
}
