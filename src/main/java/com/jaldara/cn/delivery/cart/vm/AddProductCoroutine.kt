/*
 * Builds an ADD cart update for a single cart line with its quantity raised by one, sends it
 * through the view model's cart repository and returns the raw response. The store id, reservation
 * type, expected date, coordinates and cache are all read when the coroutine runs. They come from
 * the selected store, the order-time repository and the selected address, so they reflect whatever
 * is selected at that moment.
 */
package com.jaldara.cn.delivery.cart.vm

import ui.extensions.orZero
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.services.address.model.CustomerAddress

internal suspend fun addProductCoroutine(
    viewModel: DeliveryCartProductViewModel,
    cartProduct: CartProduct
): ResponseCommonData<ShoppingCart> {
    // A missing quantity counts as zero, so a line with null qty is sent as 1 and a line with qty
    // 2 is sent as 3.
    val qty = cartProduct.qty.orZero() + 1
    val deliveryStoreModel: DeliveryStoreModel? = ModStoreManagement.selectedStore.value
    val storeId = deliveryStoreModel?.id ?: ""
    val reserveType = viewModel.orderTimeRepository.reserveType
    val expectDate = viewModel.orderTimeRepository.expectDate
    val srKitInfoRequests = viewModel.srKitInfoRequest
    // Only this one line goes into the request, and any negative total is sent as 0.
    val products = listOf(cartProduct.convertToCartAddProduct(if (qty < 0) 0 else qty))
    val coupons = cartProduct.coupons?.map { it.code.orEmpty() }
    val operationType = ShoppingCartRequestBody.OperationType.ADD.type
    val selectedAddress: CustomerAddress? = AddressManagement.selectedAddressLiveData.value
    val latitude = selectedAddress?.latitude.orEmpty()
    val longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty()
    val requestBody = ShoppingCartRequestBody(
        storeId = storeId,
        reserveType = reserveType,
        expectDate = expectDate,
        srkitInfo = srKitInfoRequests,
        products = products,
        coupons = coupons,
        operationType = operationType,
        latitude = latitude,
        longitude = longitude,
        cache = viewModel.cacheMap
    )
    return viewModel.cartRepository.updateCart(requestBody)
}
