/*
 * Submits the delivery cart for order review and turns the outcome into ViewState values for the
 * screen. submitOrder checks the selected store and reserve time first, then fetchOrderReview
 * builds a request from the store, address, reserve settings, stored SR kit checks and cart cache
 * and sends it through orderRepository. On success the cart repository's SR kit request is updated
 * and its sync state is reset. On error, DataException codes choose a recovery state. isLoading is
 * set to true before the request and back to false once executeRequest returns.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.viewModelScope
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.cart.viewmodel.OrderReviewViewModel
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.dataExceptionFromResId
import app.common.request.executeRequest
import app.delivery.api.group.DeliveryGroupApi
import app.pickup.settings.DeliveryStore
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import mod.order.confirm.OrderConfirmService
import kotlinx.coroutines.launch

/**
 * modDataManager is received but never read in this class.
 */
class DeliveryOrderSubmissionViewModel(
    internal val orderTimeRepository: ReserveSelector,
    private val shoppingCartRepository: ShoppingCartSync,
    private val orderRepository: OrderConfirmService,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
    modDataManager: DeliveryGroupApi
) : OrderReviewViewModel() {

    @JvmName("showState")
    private fun setState(viewState: ViewState) = viewState.setState()

    fun fetchOrderReview(refreshTimeList: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            val body = obtainOrderReviewRequestBody()
            executeRequest(
                onSuccess = { _, response ->
                    if (body.reserveType != ReserveType.TOMORROW.type) {
                        shoppingCartRepository.srKitRequest = response.srkit?.toSrKitRequest()
                    }
                    if (response.invalidProducts.isNotEmptyCollection()) {
                        // The popup list is the server's popup products plus the local
                        // non-promotion products. For example, 2 popup items and 1 non-promotion
                        // item give a list of 3. getNonPromotionProducts is called twice here, and
                        // each call reads the current cart.
                        val toMutableList = (response.popupInvalidProducts ?: listOf()).toMutableList()
                        toMutableList.addAll(getNonPromotionProducts())
                        setState(
                            ViewState.ShowInvalidPopup(
                                response,
                                getNonPromotionProducts(),
                                toMutableList
                            )
                        )
                    } else {
                        setState(ViewState.SubmissionSuccess(response))
                    }
                    shoppingCartRepository.resetSyncState()
                },
                onError = { t, message, code, _ ->
                    if (t is DataException) {
                        // Codes 70025, 10001 and 10002 ask for a cart refresh. 3011 resets the
                        // reserve selection through the popup's callback. 3012, 3018 and 3019 call
                        // refreshTimeList. 1112 only shows the loading state. Any other code, or
                        // any non-DataException error, becomes SubmissionError.
                        when (code) {
                            1112 -> {
                                setState(ViewState.LoadingState)
                            }
                            70025 -> {
                                setState(ViewState.RefreshCart(message))
                            }
                            3011 -> {
                                setState(ViewState.InvalidStore(t.message ?: "") {
                                    orderTimeRepository.resetReserve()
                                })
                            }
                            3012, 3018, 3019 -> {
                                setState(ViewState.InvalidPreOrderTime(
                                    t.message ?: ""
                                ) { refreshTimeList() })
                            }
                            10001, 10002 -> {
                                setState(ViewState.RefreshCart(message))
                            }
                            else ->
                                setState(ViewState.SubmissionError(t))
                        }
                    } else
                        setState(ViewState.SubmissionError(t))
                }
            ) { orderRepository.reviewOrder(body) }
            // Runs only after executeRequest returns.
            isLoading.value = false
        }
    }

    /**
     * Keeps only products flagged isNotOriginalPricePromotionProduct. It returns an empty list
     * when the cart or its product list is null.
     */
    fun getNonPromotionProducts() = shoppingCartRepository.cartFlow.value?.products?.mapNotNull { product ->
        product.takeIf { it.isNotOriginalPricePromotionProduct }
    } ?: listOf()


    /**
     *  构建下单请求参数
     */
    private suspend fun obtainOrderReviewRequestBody(): OrderReviewRequestBody {
        val store = ModStoreManagement.selectedStore.value
        val address = AddressManagement.selectedAddressLiveData.value
        val reserveType = orderTimeRepository.reserveType
        val checkedStates = srKitCheckedStateDao.getCheckedStates()
        // Uses srKitRequest if one is set. Otherwise it falls back to the menu SR kit, converted
        // with false, but only when that kit is not purchased. If neither applies, the value is
        // null.
        val srKitInfoRequest = shoppingCartRepository.srKitRequest
            ?: shoppingCartRepository.menuSrKit?.let {
                if (it.isNotPurchased) it.toSrKitInfoRequest(false) else null
            }
        // The cache drops entries with null values so the request gets a non-null map; for
        // example, {a=1, b=null} becomes {a=1}. A missing address is sent as an empty name, and a
        // missing store leaves storeId and distance null.
        return OrderReviewRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.SUBMIT_CART.type,
            storeId = store?.id,
            expectDate = orderTimeRepository.expectDate,
            reserveType = reserveType,
            consigneeAddress = address?.addressName ?: "",
            longitude = AddressManagement.getCurrentLongitude(),
            latitude = AddressManagement.getCurrentLatitude(),
            distance = store?.distance,
            retentionCouponCampaignId = DeliveryStore.getLastRetentionCouponActivityId(),
            retentionCouponQualificationCode = DeliveryStore.getLastRetentionCouponQualificationCode(),
            plusType = store?.isPlus.toBooleanOrFalse(),
            selectedSrkitSkus = checkedStates.map { state -> state.sku },
            deliveryProvider = ModStoreManagement.getDeliveryProvider(reserveType),
            srkitInfo = srKitInfoRequest,
            cache = shoppingCartRepository.cache.value.filterValues { it != null }.mapValues { it.value!! },
            popupTimes = DeliveryStore.getTodayCartPopupCount()
        )
    }

    /**
     * Checks run in order. A missing store id shows a general error, and a future-only store with
     * no chosen time refreshes the time list. Only when both checks pass is a request sent.
     */
    fun submitOrder(refreshTimeList: () -> Unit) = when {
        isStoreIdMissing() ->
            setState(
                ViewState.SubmissionError(
                    dataExceptionFromResId(R.string.err_general)
                )
            )
        isFutureOnlyWithoutTime() -> refreshTimeList()
        else -> fetchOrderReview(refreshTimeList)
    }

    /**
     * Runs the action only for a signed-in session; a guest's submit does nothing.
     */
    fun runWithLogin(action: () -> Unit) {
        if (MainApplication.instance.isLoggedIn()) {
            action()
        }
    }

    /**
     * True only when a store is selected, that store allows future reservations only, and no
     * reserve state has been chosen.
     */
    fun isFutureOnlyWithoutTime() = ModStoreManagement.selectedStore.value.let {
        it != null && it.onlyFutureReserve() && orderTimeRepository.reserveState.value == null
    }

    /**
     * True when there is no selected store, or its id is null or empty.
     */
    fun isStoreIdMissing() = ModStoreManagement.selectedStore.value?.id.isNullOrEmpty()


}
