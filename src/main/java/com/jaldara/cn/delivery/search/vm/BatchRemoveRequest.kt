/*
 * Builds and sends a batch-removal request to the cart repository. The two product lists are
 * merged, and the body is filled from shared state: the selected store, the order-time reservation
 * fields, the view model's kit info, the selected address coordinates and the cart cache.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

private suspend fun DeliverySearchViewModel.batchRemoveRequest(
    removeProducts: List<CartProduct>,
    operationType: Int?,
    batchRemoveProducts: List<CartProduct>?
): ResponseCommonData<ShoppingCart> {
    // The list is copied so the optional extra list can be appended without changing the caller's
    // list. A null extra list adds nothing, so two products plus null still sends two.
    val param = removeProducts.toMutableList()
    batchRemoveProducts?.let {
        param.addAll(it)
    }
    // With no selected store, the store id becomes an empty string rather than null.
    val storeId = ModStoreManagement.selectedStore.value?.id.orEmpty()
    return cartRepository.batchRemoveItems(
        ShoppingCartRequestBody(
            storeId = storeId,
            reserveType = orderTimeRepository.reserveType,
            expectDate = orderTimeRepository.expectDate,
            srkitInfo = srKitInfoRequest,
            products = param.map { it.convertToCartAddProduct(0) },
            operationType = operationType,
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
            cache = shoppingCartRepository.cache.value
        )
    )
}
