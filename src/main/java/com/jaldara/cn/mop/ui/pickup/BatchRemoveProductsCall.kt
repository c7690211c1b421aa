/*
 * Builds a batch-remove cart request from the selected pickup store, reserve settings and cached
 * data, then sends it through the cart repository.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal suspend fun PickupViewModel.batchRemoveProductsCall(removeProducts: List<CartProduct>,
        operationType: Int?,
        batchRemoveProducts: List<CartProduct>?): ResponseCommonData<ShoppingCart> {
    // The request lists removeProducts first, then batchRemoveProducts; a null second list adds
    // nothing, and products present in both lists are sent twice.
    val removedProducts = mutableListOf<CartProduct>()
    removedProducts.addAll(removeProducts)
    removedProducts.addAll(batchRemoveProducts ?: emptyList())
    val body = ShoppingCartRequestBody(
            storeId = PickupStoreManager.selectedStore.value?.id ?: "",
            reserveType = orderTimeRepository.resolveReserveType(),
            expectDate = orderTimeRepository.getExpectDate(),
            srkitInfo = srKitInfoRequest,
            products = removedProducts.map { it.convertToCartAddProduct(0) },
            operationType = operationType,
            cache = cacheMap
    )
    // Returns the repository's response as is; exceptions from the call are not caught here.
    return cartRepository.batchRemove(body)
}
