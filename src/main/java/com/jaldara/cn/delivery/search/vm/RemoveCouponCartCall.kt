/*
 * Builds a shopping-cart request from the selected store and address, the order-time settings, the
 * cached cart and the SR kit info, then asks the cart repository to remove one coupon. The result
 * goes back to the caller as returned by the repository.
 */
package com.jaldara.cn.delivery.search.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

suspend fun DeliverySearchViewModel.removeCouponCartCall(couponCode: String, operationType: Int): ResponseCommonData<ShoppingCart> {
    // A missing store or address gives an empty string rather than null, so the request can still
    // be built without a selection.
    val storeCode = ModStoreManagement.selectedStore.value?.id ?: ""
    val isPlusOrder = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse()
    val reserveType = orderTimeRepository.reserveType
    val expectDate = orderTimeRepository.expectDate
    val queryParams = srKitInfoRequest

    val latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: ""
    val longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: ""
    // Only the single given coupon code is sent for removal.
    val couponIds = listOf<String>(couponCode)
    val updateParams = shoppingCartRepository.cache.value
    val params = ShoppingCartRequestBody(
            storeId = storeCode,
            reserveType = reserveType,
            expectDate = expectDate,
            srkitInfo = queryParams,
            coupons = couponIds,
            operationType = operationType,
            plusType = isPlusOrder,
            cache = updateParams,
            longitude = longitude,
            latitude = latitude
    )
    // Suspends until the repository's removal call returns.
    return cartRepository.removeCoupons(params)
}
