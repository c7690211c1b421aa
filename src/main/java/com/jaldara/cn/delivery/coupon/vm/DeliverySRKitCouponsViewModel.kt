/*
 * Turns coupon taps and the staff-discount switch on the delivery coupon screen into order review
 * requests sent through the delivery order use case. Each action first writes the cart
 * repository's srKitRequest, then calls applyOrder, which raises isLoading, builds the request
 * body in obtainReviewOrderRequest and runs it through executeRequest. obtainReviewOrderRequest
 * reads srKitRequest back from the cart repository, so it must be set before applyOrder is called.
 * On failure the error handlers write srKitRequest back with the opposite choose value.
 */
package com.jaldara.cn.delivery.coupon.vm

import androidx.lifecycle.viewModelScope
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.delivery.cart.usecase.DeliveryOrderUseCase
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest.OperationType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import kotlinx.coroutines.launch

class DeliverySRKitCouponsViewModel(
    private val orderReviewRepository: OrderReviewRepository,
    private val shoppingCartRepository: ShoppingCartSync,
    private val orderUseCase: DeliveryOrderUseCase,
    private val orderTimeRepository: ReserveSelector,
    private val srKitCheckedStateDao: SrKitCheckedStateDao
) : SrKitCouponsBaseViewModel(orderReviewRepository) {

    /**
     * Compares the snapshot with the current review state; if they are equal, nothing needs
     * resending, so onSuccess runs at once with no request.
     */
    override fun requestAction(onSuccess: () -> Unit) {
        if (orderReviewSnapshot == orderReviewState.value) {
            onSuccess.invoke()
            return
        }

        // A null snapshot, srkit or choose counts as false here.
        val enableStaffDiscount = orderReviewSnapshot?.srkit?.choose.toBooleanOrFalse()
        val request = orderReviewSnapshot?.srkit?.toSrKitRequest(enableStaffDiscount)
        // Set before applyOrder because obtainReviewOrderRequest takes srkitInfo from this field,
        // not from the snapshot.
        shoppingCartRepository.srKitRequest = request
        // Only coupons marked used in the snapshot are sent, under
        // REFRESH_AFTER_LEAVE_COUPON_LIST.
        applyOrder(OperationType.REFRESH_AFTER_LEAVE_COUPON_LIST,
                orderReviewSnapshot?.coupons?.filter {
                    it.isUsed()
                },
                {
                    onSuccess.invoke()
                },
                {
                    // With enableStaffDiscount true, the stored request gets choose = false. If
                    // the snapshot has no srkit, request is null and the field stays null.
                    showErrorMessage(it.message.orEmpty())

                    //revert staff discount
                    shoppingCartRepository.srKitRequest = request?.copy(choose = !enableStaffDiscount)
                })
    }

    /**
     * Builds the request from srKitLiveData rather than the snapshot. Success uses applyOrder's
     * default no-op, so only failure is handled here.
     */
    override fun setStaffDiscountEnabled(enabled: Boolean) {
        val srKit = srKitLiveData.value
        val request = srKit?.toSrKitRequest(enabled)
        shoppingCartRepository.srKitRequest = request

        applyOrder(
                operation = if (enabled) {
                    OperationType.ADD_SRKIT
                } else {
                    OperationType.REDUCE_SRKIT
                },
                onError = {
                    showErrorMessage(it.message.orEmpty())

                    //revert staff discount
                    shoppingCartRepository.srKitRequest = request?.copy(choose = !enabled)
                })
    }

    /**
     * The default selectedCoupons is evaluated per call, so it reflects couponListLiveData at that
     * moment. isLoading is raised before the request body is built and cleared once executeRequest
     * returns.
     */
    fun applyOrder(
            operation: OperationType,
            selectedCoupons: List<Coupon>? = couponListLiveData.value?.filter { it.isUsed() },
            onSuccess: (OrderReviewResponse) -> Unit = {},
            onError: (Throwable) -> Unit = { showErrorMessage(it.message.orEmpty()) }
    ) {
        viewModelScope.launch {
            isLoading.value = true
            val requestBody = obtainReviewOrderRequest(operation, selectedCoupons)
            executeRequest(
                    block = {
                        orderUseCase.apply(requestBody)
                    },
                    onSuccess = { _, reviewOrder ->
                        onSuccess.invoke(reviewOrder)
                    },
                    onError = { t, _, _, _ -> onError.invoke(t) }
            )
            isLoading.value = false
        }
    }

    /**
     * Toggles one coupon. With used coupons [A, B], tapping unused C gives [A, B, C] with
     * ADD_COUPONS. Tapping used B gives [A] with REDUCE_COUPONS, matched by id.
     */
    override fun applyCoupon(coupon: Coupon) {
        val couponList = couponListLiveData.value?.filter { it.isUsed() }.orEmpty()
        val isSelected = !coupon.isUsed()

        val updatedList = if (isSelected) {
            couponList.plus(coupon)
        } else {
            couponList.filter { it.id != coupon.id }
        }

        val operation = if (isSelected) {
            OperationType.ADD_COUPONS
        } else {
            OperationType.REDUCE_COUPONS
        }

        applyOrder(
                operation,
                updatedList,
                onSuccess = { reviewOrder ->
                    if (operation == OperationType.ADD_COUPONS
                            && reviewOrder.activityInactivePopup != null) {
                        // In this path the response reaches the repository only on the positive
                        // button. The negative button sends CANCEL_ADD_COUPONS with couponList,
                        // the used list from before the tap, so the new coupon is left out.
                        inactivePopupState.value = InactivePopupWrapper(
                                activityInactivePopup = reviewOrder.activityInactivePopup,
                                onPositiveButtonClick = {
                                    showCouponApplyMessage(operation, coupon.name)
                                    orderReviewRepository.updateOrderReview(reviewOrder)
                                },
                                onNegativeButtonClick = {
                                    applyOrder(OperationType.CANCEL_ADD_COUPONS,
                                            couponList,
                                            onSuccess = {
                                                staffDiscountFlag.value = true
                                            },
                                            onError = {
                                                couponMessage.value = getLocalizedString(R.string.err_general)
                                            })

                                })
                    } else {
                        showCouponApplyMessage(operation, coupon.name)
                    }
                }
        )
    }

    /**
     * Suspending because the checked SKU states come from the DAO. Address and store come from the
     * shared AddressManagement and ModStoreManagement objects, so each request uses whatever is
     * selected there at call time.
     */
    private suspend fun obtainReviewOrderRequest(
            operationType: OperationType,
            selectedCouponList: List<Coupon>?
    ): OrderReviewRequestBody {
        val address = AddressManagement.selectedAddressLiveData.value
        val store = ModStoreManagement.selectedStore.value
        val storeId = store?.id
        val orderType = orderTimeRepository.reserveType
        val expectedDate = orderTimeRepository.expectDate
        val srkit = shoppingCartRepository.srKitRequest
        // Null coupon ids become empty strings, while a null list stays null.
        val couponList = selectedCouponList?.map { it.id.orEmpty() }
        val plus = store?.isPlus.toBooleanOrFalse()
        // Takes reserveType from orderTimeRepository again instead of reusing orderType.
        val deliveryProvider = store?.getDeliveryProvider(orderTimeRepository.reserveType)
        val paymentCode = paymentMethodCode
        val deliveryType = orderReviewState.value?.deliveryType?.value
        val operation = operationType.type
        val addressDetail = address?.address
        val addressName = address?.addressName.orEmpty()
        val longitude = AddressManagement.getCurrentLongitude()
        val latitude = AddressManagement.getCurrentLatitude()
        val storeDistance = store?.distance
        val voucherNoList = vouchers.mapNotNull { it.code }
        val tableware = this.tableware
        val cache = orderReviewState.value?.cache

        // Read fresh on every request, so SKUs checked elsewhere are included without extra state
        // here.
        val checkedSkuList = srKitCheckedStateDao.getCheckedStates().map {
            it.sku
        }

        // The cache drops null-valued entries before the non-null cast, so {"a": 1, "b": null} is
        // sent as {"a": 1}. A null cache stays null.
        return OrderReviewRequestBody(
                storeId = storeId,
                reserveType = orderType,
                expectDate = expectedDate,
                srkitInfo = srkit,
                selectedCoupons = couponList,
                plusType = plus,
                deliveryProvider = deliveryProvider,
                paymentMethod = paymentCode,
                deliveryType = deliveryType,
                operationType = operation,
                street = addressDetail,
                consigneeAddress = addressName,
                longitude = longitude,
                latitude = latitude,
                distance = storeDistance,
                selectedVouchers = voucherNoList,
                tableware = tableware,
                selectedSrkitSkus = checkedSkuList,
                cache = cache?.filterValues { it != null }?.mapValues { it.value!! }
        )
    }

}
