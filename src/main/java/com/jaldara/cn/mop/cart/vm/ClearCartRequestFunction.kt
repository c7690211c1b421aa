/*
 * Sends a request to clear the cart, as a suspend function returning the server's cart response.
 */
package com.jaldara.cn.mop.cart.vm

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearCartRequestFunction(
    private val viewModel: PickupCartProductViewModel
) : (suspend () -> ResponseCommonData<ShoppingCart>) {
    override suspend fun invoke(): ResponseCommonData<ShoppingCart> {
        return viewModel.cartRepository.clearCart(
            with(viewModel) {
                // Only the store, resolved reserve type, expected date and cache are set; unlike
                // the add and reduce requests, no products, kit info or operation type are passed.
                // A missing store id is sent as an empty string.
                ShoppingCartRequestBody(
                    storeId = PickupStoreManager.selectedStore.value?.id ?: "",
                    reserveType = orderTimeRepository.resolveReserveType(),
                    expectDate = orderTimeRepository.getExpectDate(),
                    cache = shoppingCartRepository.cache.value
                )
            }
        )
    }
}
