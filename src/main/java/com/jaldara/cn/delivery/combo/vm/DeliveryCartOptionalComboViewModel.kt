/*
 * Edits an optional combo that is already in the delivery cart and sends the change to the cart
 * service. The caller first runs checkIfProductNumReduced, which reads the current cart snapshot.
 * It either calls its callback at once with no ids, or emits a batch-remove event whose
 * confirmation passes on the ids of the promotion products. Those ids and the edited products go
 * to updateOptionalCombo, which builds an EDIT request from the selected store, address, reserve
 * settings and coupons. On success it refreshes coupons and stores the returned cart in
 * shoppingCartRepository, while loading, errorMessage and state come from the base view model.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.delivery.confirm.state.CartEvent
import app.common.request.requestWithCallbacks
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import kotlinx.coroutines.launch

class DeliveryCartOptionalComboViewModel(
        modDataManager: DeliveryGroupApi,
        shoppingCartRepository: ShoppingCartSync,
        orderTimeRepository: ReserveSelector,
        private val cartRepository: CartRepository) :
        DeliveryBaseOptionalComboViewModel(modDataManager, shoppingCartRepository, orderTimeRepository) {

    /**
     * Despite its name, removal is offered only when the count grows. For example, origin 1 and
     * current 2 with two such products emits the event, while origin 2 and current 1 calls
     * onContinue with an empty list right away.
     */
    fun checkIfProductNumReduced(originProductNum: Int,
                                 currentProductNum: Int,
                                 onContinue: (removeCartProductIds: List<String>) -> Unit) {
        val shoppingCart = shoppingCartRepository.cartFlow.value
        val promotionProducts = shoppingCart
                ?.products
                ?.filter { it.isNotOriginalPricePromotionProduct }
                .orEmpty()

        // When the count grows while promotion products are in the cart, ask before removing them
        if (originProductNum < currentProductNum && promotionProducts.isNotEmpty()) {
            // A missing cartProductId becomes an empty string rather than being dropped, so the
            // list keeps one entry per promotion product.
            val cartProductIds = promotionProducts.map { it.cartProductId.orEmpty() }
            viewModelScope.launch {
                // onContinue runs only if the event's callback is invoked, so declining leaves the
                // cart untouched.
                state.emit(CartEvent.ShowBatchRemoveWhenUpdateNumber(promotionProducts) { onContinue(cartProductIds) })
            }
            return
        }
        onContinue(emptyList())
    }

    fun updateOptionalCombo(products: List<CartAddProduct>,
                            batchRemoveCartProductIds: List<String>,
                            onSuccess: () -> Unit = {},
                            onError: (Throwable) -> Unit = {}) {
        viewModelScope.launch {
            loading.value = true
            requestWithCallbacks(
                    request = {
                        val storeId = ModStoreManagement.selectedStore.value?.id.orEmpty()
                        val srkitRequest = shoppingCartRepository.srKitRequest
                        val reserveType = orderTimeRepository.reserveType
                        val expectedDate = orderTimeRepository.expectDate
                        val couponCodes = cartProduct?.coupons?.map {
                            it.code.orEmpty()
                        }
                        val operationType = ShoppingCartRequestBody.OperationType.EDIT.type
                        val latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty()
                        val longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty()
                        val location = shoppingCartRepository.cache.value
                        val shoppingCartRequestBody = ShoppingCartRequestBody(
                                storeId = storeId, reserveType = reserveType, expectDate = expectedDate,
                                srkitInfo = srkitRequest, products = products, coupons = couponCodes,
                                operationType = operationType, batchRemoveCartProductIds = batchRemoveCartProductIds,
                                latitude = latitude, longitude = longitude, cache = location)
                        cartRepository.updateCart(shoppingCartRequestBody)
                    },
                    onSuccess = { _, response ->
                        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
                        shoppingCartRepository.updateShoppingCart(response)
                        onSuccess.invoke()
                    },
                    onFailure = { exception, _, _, _ ->
                        errorMessage.value = exception.message
                        onError.invoke(exception)
                    }
            )
            // This runs only after requestWithCallbacks returns, so it covers both the success and the
            // error callbacks.
            loading.value = false
        }
    }
}
