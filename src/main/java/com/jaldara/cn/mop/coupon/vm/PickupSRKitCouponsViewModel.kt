/*
 * Turns each change on a pickup order's coupon or SR kit screen into an order-review request, sent
 * through the pickup order use case. requestAction, setStaffDiscountEnabled and applyCoupon all go
 * through applyOrder. applyOrder builds the body with obtainReviewOrderRequest and sends it with
 * safeRequest. Callers write the SR kit info into shoppingCartRepository before calling
 * applyOrder, because obtainReviewOrderRequest reads that info back when it builds the body. On
 * failure, the SR kit callers overwrite that info with a flipped choose value.
 */
package com.jaldara.cn.mop.coupon.vm

import androidx.lifecycle.viewModelScope
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel
import app.common.request.sendRequest as safeRequest
import app.common.request.showErrorMessage
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.store.cart.ShoppingCartRepository
import order.pickup.usecase.PickupOrderUseCase
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest.OperationType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import kotlinx.coroutines.launch

class PickupSRKitCouponsViewModel(
    private val orderReviewRepository: OrderReviewRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val orderTimeRepository: ReserveTimeSelector,
    private val orderUseCase: PickupOrderUseCase,
    private val srKitCheckedStateDao: SrKitCheckedStateDao
) : SrKitCouponsBaseViewModel(orderReviewRepository) {

    override fun requestAction(onSuccess: () -> Unit) {
        // When the snapshot equals the current review state, nothing has changed, so no request is
        // sent and onSuccess runs at once.
        if (orderReviewSnapshot == orderReviewState.value) {
            onSuccess()
            return
        }
        val oldChecked = orderReviewSnapshot?.srkit?.choose.toBooleanOrFalse()
        val srkitRequest = orderReviewSnapshot?.srkit?.toSrKitRequest(oldChecked)
        // Stored before applyOrder, since obtainReviewOrderRequest picks this value up through
        // getSrKitInfoRequest.
        shoppingCartRepository.setSrKitInfo(srkitRequest)
        applyOrder(
            OperationType.REFRESH_AFTER_LEAVE_COUPON_LIST,
            orderReviewSnapshot?.coupons?.filter { it.isUsed() },
            onSuccess = { onSuccess() },
            onError = {
                showErrorMessage(it.message.orEmpty())
                // Revert the SR kit choice when the request fails
                shoppingCartRepository.setSrKitInfo(
                    srkitRequest?.copy(choose = !oldChecked)
                )
            }
        )
    }

    override fun setStaffDiscountEnabled(enabled: Boolean) {
        // If srKitLiveData has no value, srkitRequest is null and that null is what gets stored.
        val srkitRequest = srKitLiveData.value?.toSrKitRequest(enabled)
        shoppingCartRepository.setSrKitInfo(srkitRequest)
        applyOrder(
            if (enabled) OperationType.ADD_SRKIT else OperationType.REDUCE_SRKIT,
            onError = {
                showErrorMessage(it.message.orEmpty())
                // Revert the SR kit choice when the request fails
                shoppingCartRepository.setSrKitInfo(
                    srkitRequest?.copy(choose = !enabled)
                )
            }
        )
    }

    /**
     * By default this sends the coupons from couponListLiveData that are currently used, and on
     * error it shows the error's message.
     */
    fun applyOrder(
        operationType: OperationType,
        coupons: List<Coupon>? = couponListLiveData.value?.filter { it.isUsed() },
        onSuccess: (OrderReviewResponse) -> Unit = {},
        onError: (Throwable) -> Unit = { showErrorMessage(it.message.orEmpty()) }
    ) {
        viewModelScope.launch {
            // The loading flag wraps both building the body and the request, inside the same
            // coroutine.
            isLoading.value = true
            val requestBody = obtainReviewOrderRequest(operationType, coupons)
            safeRequest(
                onSuccess = { _, reviewOrder -> onSuccess(reviewOrder) },
                onError = { e, _, _, _ -> onError(e) }
            ) {
                orderUseCase.apply(requestBody)
            }
            isLoading.value = false
        }
    }

    public override fun applyCoupon(coupon: Coupon) {
        // Example: with A and B used, tapping unused C gives finalCoupons [A, B, C] with
        // ADD_COUPONS. Tapping used B gives [A] with REDUCE_COUPONS. resultCoupons keeps the
        // pre-change list so a cancel can resend it.
        val resultCoupons: List<Coupon> = couponListLiveData.value?.filter { it.isUsed() }.orEmpty()
        val couponsInvalid = !coupon.isUsed()
        val finalCoupons =
            if (couponsInvalid) resultCoupons + coupon else resultCoupons.filter { it.id != coupon.id }
        val expectType = if (couponsInvalid) OperationType.ADD_COUPONS else OperationType.REDUCE_COUPONS

        applyOrder(
            expectType,
            finalCoupons,
            onSuccess = {
                val activePopup = it.activityInactivePopup
                if (expectType == OperationType.ADD_COUPONS && activePopup != null) {
                    // An add whose response carries an inactive popup is held for the user's
                    // choice. Confirming stores the response in orderReviewRepository and shows
                    // the message. Cancelling sends CANCEL_ADD_COUPONS with the earlier list and
                    // sets staffDiscountFlag on success.
                    inactivePopupState.value =
                        InactivePopupWrapper(activePopup, {
                            orderReviewRepository.updateOrderReview(it)
                            showCouponApplyMessage(expectType, coupon.name)
                        }, {
                            // Roll back to the coupons selected before this change
                            applyOrder(OperationType.CANCEL_ADD_COUPONS,
                                resultCoupons,
                                onSuccess = {
                                    staffDiscountFlag.value = true
                                },
                                onError = {
                                    couponMessage.value = getLocalizedString(R.string.err_general)
                                })
                        })
                } else {
                    // Removals, and adds with no popup, only show the message in this callback.
                    showCouponApplyMessage(expectType, coupon.name)
                }
            }
        )
    }

    suspend fun obtainReviewOrderRequest(
        operationType: OperationType?,
        list: List<Coupon>?
    ): OrderReviewRequestBody {
        // storeId is null when no pickup store is selected.
        val storeId = PickupStoreManager.getSelectedStore().value?.id
        val reserveType = orderTimeRepository.resolveReserveType()
        val reserveDate = orderTimeRepository.getExpectDate()
        val srKitInfo = shoppingCartRepository.getSrKitInfoRequest()

        // A coupon with a null id is sent as an empty string, and a null list leaves
        // selectedCoupons null.
        val voucherIds = list?.map { it.id.orEmpty() }?.toMutableList()
        val paymentCode = paymentMethodCode
        val operationKey = operationType?.type
        // The cache from the current review state is cast to a map without a check and sent back
        // as-is.
        @Suppress("UNCHECKED_CAST")
        val cashCode = orderReviewState.value?.cache as Map<String, Any>?
        val voucherCodes = vouchers.mapNotNull { it.code }
        val staffDiscount = useStaffDiscount
        val tableware = tableware

        val usedStarOptions = usedStarOptions
        // The selected SKUs come from the DAO's checked states, separate from the SR kit info in
        // the cart repository.
        val skuList = srKitCheckedStateDao.getCheckedStates().map { it.sku }

        // Every field is read when this call is made, so the body reflects the state just before
        // sending, including SR kit info that callers have just written.
        return OrderReviewRequestBody(
            storeId = storeId, reserveType = reserveType,
            expectDate = reserveDate, srkitInfo = srKitInfo,
            selectedCoupons = voucherIds, paymentMethod = paymentCode,
            operationType = operationKey,
            selectedVouchers = voucherCodes,
            tableware = tableware,
            useStaffDiscount = staffDiscount,
            usedStarOptions = usedStarOptions, selectedSrkitSkus = skuList,
            cache = cashCode
        )
    }

}
