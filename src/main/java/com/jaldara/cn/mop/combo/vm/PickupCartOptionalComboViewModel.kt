/*
 * Edits an optional combo already in a pickup cart. checkIfProductNumReduced decides whether
 * promotional cart items must be removed first and hands their ids to a callback, which can then
 * pass them to updateOptionalCombo. That method sends an EDIT request built from the selected
 * store, reserve time, kit info, coupons and cart cache. It then stores the returned cart in the
 * shared repository and updates the inherited loading and error state.
 */
package com.jaldara.cn.mop.combo.vm

import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.delivery.confirm.state.CartEvent
import app.common.request.executeRequest
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.mop.combo.fragment.PickupBaseOptionalComboViewModel
import kotlinx.coroutines.launch

/**
 * Reads cart state through the inherited shoppingCartRepository, but sends the update through
 * cartRepository, which is a separate service.
 */
class PickupCartOptionalComboViewModel(mopDataManager: MopDataManager,
                                       orderTimeRepository: ReserveTimeSelector,
                                       shoppingCartRepository: ShoppingCartRepository,
                                       private val cartRepository: ShoppingCartService
) : PickupBaseOptionalComboViewModel(mopDataManager, orderTimeRepository, shoppingCartRepository) {
    // When promotion products are in the cart, asks the user to confirm their removal before continuing.
    fun checkIfProductNumReduced(originNumber: Int, newNumber: Int, onContinue: (List<String>) -> Unit) {
        // Collects only items flagged isNotOriginalPricePromotionProduct; a null cart or product
        // list yields an empty list.
        val promotionsProducts = shoppingCartRepository.cartFlow.value?.products
                ?.filter {
                    cartItem ->
                    cartItem.isNotOriginalPricePromotionProduct
                } ?: emptyList()
        // The prompt appears only when the quantity rises and at least one such item exists; a
        // decrease or equal count goes straight to the else branch.
        if (originNumber < newNumber && promotionsProducts.isNotEmpty()) {
            // For example, with originNumber 1, newNumber 2 and promotion items with ids "a" and
            // null, the callback later receives ["a", ""].
            val batchRemoveProductsIds = promotionsProducts.map { it.cartProductId ?: "" }
            viewModelScope.launch {
                // Here onContinue is deferred: it runs only if the UI invokes the event's
                // callback, not when this method returns.
                state.emit(CartEvent.ShowBatchRemoveWhenUpdateNumber(promotionsProducts) {
                    onContinue(batchRemoveProductsIds)
                })
            }
        } else {
            // Continues at once, with nothing to remove.
            onContinue(emptyList())
        }
    }

    fun updateOptionalCombo(products: List<CartAddProduct>,
                            batchRemoveCartProductIds: List<String>,
                            onSuccess: () -> Unit = {},
                            onError: (Throwable) -> Unit = {}
    ) {
        // The loading flag is set inside the coroutine and cleared at its end, so it brackets the
        // whole request.
        viewModelScope.launch {
            loading.value = true
            executeRequest(onSuccess = { _, it ->
                ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.apply {
                    // Cart-linked coupons are cleared only if the account service is registered;
                    // otherwise this step is skipped.
                    couponService?.clearCoupons()
                }
                shoppingCartRepository.updateShoppingCart(it)
                onSuccess()
            } , onError = { throwable, _, _, _ ->
                errorMessage.value = throwable.message
                onError(throwable)
            }, block = {
                cartRepository.updateCart(ShoppingCartRequestBody(
                        PickupStoreManager.selectedStore.value?.id ?: "",
                        reserveType = orderTimeRepository.resolveReserveType(),
                        expectDate = orderTimeRepository.getExpectDate(),
                        srkitInfo = shoppingCartRepository.getSrKitInfoRequest(),
                        products = products,
                        coupons = cartProduct?.coupons?.map{ it.code ?: "" },
                        operationType = ShoppingCartRequestBody.OperationType.EDIT.type,
                        batchRemoveCartProductIds = batchRemoveCartProductIds,
                        cache = shoppingCartRepository.cache.value
                ))
            })
            // Reached after executeRequest returns, whether the request succeeded or failed.
            loading.value = false
        }
    }
}
