/*
 * Re-sends the order review to undo a coupon addition, carrying the fromUser flag, coupon name and
 * retention coupon values through unchanged. ReviewOrderResultHandler uses it as the yes action of
 * the inactive-activity popup.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

internal class CancelAddCouponsAction(
    private val model: DeliveryBaseOrderViewModel,
    private val fromUser: Boolean,
    private val couponName: String?,
    private val retentionCouponCampaignId: String?,
    private val retentionCouponQualificationCode: String?
): () -> Unit {
    override fun invoke() {
        model.applyOrder(
            reviewOrdersFromUser = fromUser,
            couponName = couponName,
            operationType = OrderReviewBaseRequest.OperationType.CANCEL_ADD_COUPONS,
            selectCouponList = model.selectedCoupons ?: model.chosenCoupons.toMutableList(),
            retentionCouponCampaignId = retentionCouponCampaignId,
            retentionCouponQualificationCode = retentionCouponQualificationCode,
            onSuccess = SetLoadingTrueAction(model), // operation request变成true
            onError = ShowGeneralErrorAction(model) // 提示错误信息
        )
    }

}
