/*
 * Builds a clear-cart request from the selected store, the order-time repository's reservation
 * type and expected date, the selected address's coordinates and the view model's cache, then
 * returns the cart repository's response. Unlike the add request, it carries no products, coupons
 * or operation type, but it does send the store's plus flag.
 */
package com.jaldara.cn.delivery.cart.vm

import ui.extensions.orFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal suspend fun clearCartCoroutine(
    viewModel: DeliveryCartProductViewModel
): ResponseCommonData<ShoppingCart> {
    val deliveryStoreModel: DeliveryStoreModel? = ModStoreManagement.selectedStore.value
    val storeId = deliveryStoreModel?.id ?: ""
    val requestBody = ShoppingCartRequestBody(
        storeId = storeId,
        reserveType = viewModel.orderTimeRepository.reserveType,
        expectDate = viewModel.orderTimeRepository.expectDate,
        plusType = ModStoreManagement.selectedStore.value?.isPlus.orFalse(),
        latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
        longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
        cache = viewModel.cacheMap
    )
    return viewModel.cartRepository.clearCart(requestBody)
}
