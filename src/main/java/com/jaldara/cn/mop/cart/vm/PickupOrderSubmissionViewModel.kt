/*
 * Decides, for a pickup order, whether to stop at a closed store, ask for a reserve time, or have
 * the server review the order, and turns the server's answer into a ViewState. refreshOrderReview
 * is the entry point. It reads the selected store from PickupStoreManager and the reserve state
 * from ReserveTimeSelector. Only when neither blocks does fetchOrderReview build a request body
 * and run the review request on viewModelScope. Error codes and the success payload each map to
 * their own state, and isLoading stays true while the request runs.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.executeRequest
import app.cart.viewmodel.OrderReviewViewModel
import app.store.cart.ShoppingCartRepository
import app.mop.order.confirm.OrderConfirmRepository
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.pickup.settings.PickupPreferences
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import kotlinx.coroutines.launch

internal class PickupOrderSubmissionViewModel(
    private val orderTimeRepository: ReserveTimeSelector,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val orderRepository: OrderConfirmRepository,
    private val srKitCheckedStateDao: SrKitCheckedStateDao,
) : OrderReviewViewModel() {

    /**
     * On the JVM this method is named showState, while Kotlin callers still use setState. It hands
     * the state to the ViewState's own setState.
     */
    @JvmName("showState")
    private fun setState(viewState: ViewState) = viewState.setState()

    /**
     * The order of the checks matters: a closed store that cannot reserve for later is caught
     * first, so it never reaches the time list or the network.
     */
    fun refreshOrderReview(refreshTimeList: () -> Unit) {
        when {
            isPickupStoreClosed() -> {
                setState(ViewState.SubmittingState)
            }
            isOnlyFutureReserveStore() -> {
                // Future-only store with no time chosen: the caller's time list is refreshed
                // instead of sending a request.
                refreshTimeList()
            }
            else -> {
                fetchOrderReview(refreshTimeList)
            }
        }
    }

    private fun fetchOrderReview(refreshTimeList: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // The body is built once and read again in onSuccess for its reserveType.
            val requestBody = obtainOrderReviewRequestBody()
            executeRequest(
                block = {
                    orderRepository.reviewOrder(requestBody)
                },
                onError = { error, errorMessage, code, _ ->
                    if (error is DataException) {
                        // The state text comes from the exception's message, while RefreshCart
                        // below uses the errorMessage passed to the callback.
                        val message = error.message.orEmpty()
                        // Server error codes decide which state is shown
                        when (code) {
                            1110, 3011 -> {
                                // Each invalid-store or invalid-time state carries its own
                                // recovery action: clearing the time selection, or re-running
                                // refreshTimeList.
                                setState(
                                    ViewState.InvalidStore(
                                    message
                                ) { orderTimeRepository.clearSelection() })
                            }
                            3012, 3013, 3019 -> {
                                setState(ViewState.InvalidPreOrderTime(message) {
                                    refreshTimeList.invoke()
                                })
                            }
                            10002, 70025 -> {
                                setState(ViewState.RefreshCart(errorMessage))
                            }
                            else -> setState(ViewState.SubmissionError(error))
                        }
                    } else setState(
                        ViewState.SubmissionError(error))
                },
                onSuccess = { _, data ->
                    if (requestBody.reserveType != ReserveType.TOMORROW.type) {
                        // SR kit info is stored for every reserve type except tomorrow, and a null
                        // srkit stores null.
                        shoppingCartRepository.setSrKitInfo(data.srkit?.toSrKitRequest())
                    }
                    if (data.invalidProducts.isNotEmptyCollection()) {
                        // The popup list is the server's popupInvalidProducts followed by the
                        // cart's promotion products. For example, 2 server items plus 1 promotion
                        // product gives 3 entries, and the promotion list is also passed on
                        // separately.
                        val invalidPopupProducts = data.popupInvalidProducts.orEmpty().toMutableList()
                        invalidPopupProducts.addAll(notOriginalPricePromotionProducts)
                        setState(
                            ViewState.ShowInvalidPopup(
                                data,
                                notOriginalPricePromotionProducts,
                                invalidPopupProducts
                            )
                        )
                    } else {
                        setState(ViewState.SubmissionSuccess(data))
                    }
                }
            )
            // Reset only after executeRequest returns, whichever callback ran.
            isLoading.value = false
        }
    }

    /**
     * Recomputed from the current cart on every read; empty when the cart or its products are
     * null.
     */
    val notOriginalPricePromotionProducts: List<CartProduct>
        get() {
            val cart = shoppingCartRepository.cartFlow.value
            return cart?.products?.filter { it.isNotOriginalPricePromotionProduct }.orEmpty()
        }

    private fun isPickupStoreClosed(): Boolean {
        val selectedStore = PickupStoreManager.selectedStore.value
        // With no selected store this is false, and a null canFutureReserve counts as false.
        return selectedStore != null &&
                !selectedStore.inBusiness() &&
                !selectedStore.canFutureReserve.toBooleanOrFalse()
    }

    private fun isOnlyFutureReserveStore(): Boolean {
        val selectedStore = PickupStoreManager.selectedStore.value
        // Only true while no reserve time has been chosen, since the reserve state is still null.
        return selectedStore != null &&
                selectedStore.onlyFutureReserve() &&
                orderTimeRepository.getReserveState().value == null
    }

    private suspend fun obtainOrderReviewRequestBody(): OrderReviewRequestBody {
        val selectedStore = PickupStoreManager.selectedStore.value
        val srKitCheckedStateList = srKitCheckedStateDao.getCheckedStates()
        // The saved SR kit request wins; otherwise the menu kit is used only if it is not yet
        // purchased.
        val srKitRequest = shoppingCartRepository.getSrKitInfoRequest()
            ?: shoppingCartRepository.menuSRKit?.takeIf { it.isNotPurchased }
                ?.toSrKitInfoRequest(false)
        return OrderReviewRequestBody(
            storeId = selectedStore?.id,
            reserveType = orderTimeRepository.resolveReserveType(),
            expectDate = orderTimeRepository.getExpectDate(),
            srkitInfo = srKitRequest,
            operationType = OrderReviewBaseRequest.OperationType.SUBMIT_CART.type,
            latitude = MainApplication.instance.locationTracker.location?.latitude?.toString(),
            longitude = MainApplication.instance.locationTracker.location?.longitude?.toString(),
            retentionCouponCampaignId = PickupPreferences.lastRetentionCouponActivityId,
            retentionCouponQualificationCode = PickupPreferences.lastRetentionCouponQualificationCode,
            selectedSrkitSkus = srKitCheckedStateList.map { it.sku },
            cache = shoppingCartRepository.cache.value?.filterValues { it != null }?.mapValues { it.value!! },
            popupTimes = PickupPreferences.todayCartPopupCount,
        )
    }

}
