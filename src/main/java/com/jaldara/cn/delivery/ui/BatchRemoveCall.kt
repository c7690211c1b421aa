/*
 * Removes several cart lines in one request through cartRepository.batchRemoveItems and returns
 * the server response. The two input lists are joined and each line is sent with quantity 0. The
 * request also carries the selected store, the order time, the SR kit request and operationType.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal suspend fun DeliveryViewModel.BatchRemoveCall(removeProducts: List<CartProduct>,
                               operationType: Int?,
                               batchRemoveProducts: List<CartProduct>?): ResponseCommonData<ShoppingCart> {
    // removeProducts come first and batchRemoveProducts are appended after them. A null batch list
    // adds nothing, and nothing is deduplicated, so 2 plus 3 products send 5 lines.
    val lineItems = removeProducts.toMutableList().also {
        it.addAll(batchRemoveProducts.orEmpty())
    }
    // Without a selected store, storeId is sent as an empty string.
    return with(ModStoreManagement.selectedStore.value as DeliveryStoreModel?) {
        // Every item is converted with quantity 0, the cached cart is sent as cache, and
        // missing coordinates become empty strings.
        cartRepository.batchRemoveItems(ShoppingCartRequestBody(
                storeId = this?.id ?: "",
                reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate,
                srkitInfo = srKitInfoRequest,
                operationType = operationType,
                products = lineItems.map { cartProduct ->
                    cartProduct.convertToCartAddProduct(qty = 0)
                },
                latitude = AddressManagement.selectedAddressLiveData.value?.latitude
                        ?: "",
                longitude = AddressManagement.selectedAddressLiveData.value?.longitude
                        ?: "", cache = shoppingCartRepository.cache.value))
    }
}
