/*
 * Builds a cart request from the selected store, the order-time repository, the kit info, the
 * selected address and the cached cart. It then sends that request through
 * cartRepository.addCoupons along with the given coupon codes.
 */
package com.jaldara.cn.delivery.ui

import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * With no selected store or address, storeId, latitude and longitude are sent as empty strings, so
 * the request still goes out.
 */
suspend fun DeliveryViewModel.addCouponRequest(coupons: List<String>): ResponseCommonData<ShoppingCart> = cartRepository.addCoupons(ShoppingCartRequestBody(
        storeId = ModStoreManagement.selectedStore.value?.id ?: "",
        plusType = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse(),
        reserveType = orderTimeRepository.reserveType,
        expectDate = orderTimeRepository.expectDate,
        srkitInfo = srKitInfoRequest,
        coupons = coupons,
        latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
        longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
        cache = shoppingCartRepository.cache.value
))
