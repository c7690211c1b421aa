/*
 * Assembles a REDUCE-type ShoppingCartRequestBody and suspends on cartRepository.updateCart,
 * returning its response wrapper as is. The store and coordinates come from the selected store and
 * address singletons, and order time, kit info and cache come from the view model.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Builds a REDUCE cart update. reduceProduct becomes a one-item products list, and
 * batchRemoveProducts supplies the batchRemoveCartProductIds.
 */
class ReduceProductsRequest(
    private val viewModel: DeliveryCartProductViewModel,
    private val reduceProduct: CartAddProduct?,
    private val batchRemoveProducts: List<CartAddProduct>?
) {
    suspend operator fun invoke() : ResponseCommonData<ShoppingCart> {
        // No selected store sends an empty store id, and no selected address sends empty
        // coordinates. A null reduceProduct leaves products null, and a null batch leaves the ids
        // null. Each null cartProductId becomes an empty string, so items with ids "a" and null
        // send ["a", ""].
        val updateCartRequestBody = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            reserveType = viewModel.orderTimeRepository.reserveType,
            expectDate = viewModel.orderTimeRepository.expectDate,
            srkitInfo = viewModel.srKitInfoRequest,
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude
                ?: "",
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude
                ?: "",
            cache = viewModel.cacheMap,
            products = reduceProduct?.run{ listOf(this) },
            batchRemoveCartProductIds = batchRemoveProducts?.map { it.cartProductId ?: ""}
        )
        return viewModel.cartRepository.updateCart(updateCartRequestBody)
    }
}
