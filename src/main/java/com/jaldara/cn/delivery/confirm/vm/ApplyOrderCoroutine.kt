/*
 * Runs one order review request on the delivery order view model. It can raise the loading flag
 * first. It then builds the request body from the caller's coupons, vouchers, payment type and
 * campaign codes, plus the SKUs now marked checked. It passes that body to executeRequest along
 * with result and error handlers that carry the caller's callbacks. Afterwards it clears the
 * loading flag, reloads the cart when a provider id is set, and ends page loading.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.executeRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher

suspend fun DeliveryBaseOrderViewModel.applyOrderCoroutine(
    showProgress: Boolean,
    reviewType: OrderReviewBaseRequest.OperationType,
    couponList: List<Coupon>?,
    paymentType: Int?,
    retentionCampaignId: String?,
    qualificationCode: String?,
    voucherList: List<Voucher>?,
    deliveryCouponName: String?,
    onApplyOrderSuccess: (response: OrderReviewResponse) -> Unit,
    onApplyOrderError: (isBusinessError: Boolean, error: Throwable?) -> Unit
) {
    if (showProgress) {
        isLoading().value = true
    }
    // Only the sku of each stored checked state goes into the request, so an empty store sends an
    // empty list.
    val skuDataList = srKitCheckedStateDao().getCheckedStates().map { skuData -> skuData.sku }
    val reviewOrderRequest =
        buildRequestBody(
            reviewType,
            couponList,
            paymentType,
            retentionCampaignId,
            qualificationCode,
            voucherList,
            null,
            skuDataList
        )
    executeRequest(
        resultHandler = ReviewOrderResultHandler(
            reviewType, reviewOrderRequest, this, deliveryCouponName,
            onApplyOrderSuccess,
            showProgress, retentionCampaignId, qualificationCode
        ),
        errorHandler = ReviewOrderErrorHandler(this, onApplyOrderError, showProgress),
        coroutine = ReviewOrderCoroutine(this, reviewOrderRequest)
    )
    // The flag is cleared only when this call raised it, so a call with showProgress false leaves
    // any other loading state alone.
    if (showProgress) {
        isLoading().value = false
    }
    if (providerId != null) {
        reloadCart()
    }
    setPageLoading(false)
}
