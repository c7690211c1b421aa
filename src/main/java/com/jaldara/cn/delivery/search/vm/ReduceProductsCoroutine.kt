/*
 * Sends a REDUCE cart operation for the selected store, with reservation data, srKitInfoRequest,
 * the selected address's coordinates and the cached cart, and returns the cart repository's
 * response.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsCoroutine(
    private val model: DeliverySearchViewModel,
    private val reduceProduct: CartAddProduct?,
    private val batchRemoveProducts: List<CartAddProduct>?
) {
    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        // One reduceProduct becomes a one-item products list, otherwise products stays null;
        // batchRemoveProducts is sent as cart product ids only, a missing id turning into an empty
        // string, so ids "a" and null give ["a", ""].
        val requestBody = ShoppingCartRequestBody(ModStoreManagement.selectedStore.value?.id.orEmpty(), model.orderTimeRepository.reserveType, model.orderTimeRepository.expectDate, model.srKitInfoRequest,
            operationType = ShoppingCartRequestBody.OperationType.REDUCE.type,
            products = if (reduceProduct != null) listOf(reduceProduct) else null,
            batchRemoveCartProductIds = batchRemoveProducts?.map { it.cartProductId.orEmpty() },
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(), longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
            cache = model.shoppingCartRepository.cache.value)
        return model.cartRepository.operateCart(requestBody)
    }
}
