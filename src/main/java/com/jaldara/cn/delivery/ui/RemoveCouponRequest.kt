/*
 * Builds the coupon-removal request from the selected store, the order-time repository, the kit
 * info, the selected address and the cached cart. It sends the request through
 * cartRepository.removeCoupons.
 */
package com.jaldara.cn.delivery.ui

import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * operationType is passed through as given, possibly null. RemoveCouponSuccessHandler compares
 * that same value with the kit-coupon type to decide whether to clear kit state. A missing store
 * or address yields empty strings.
 */
suspend fun DeliveryViewModel.removeCouponRequest(coupons: List<String>, operationType: Int?): ResponseCommonData<ShoppingCart> =
        cartRepository.removeCoupons(ShoppingCartRequestBody(
                storeId = ModStoreManagement.selectedStore.value?.id ?: "",
                plusType = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse(),
                reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate,
                srkitInfo = srKitInfoRequest,
                coupons = coupons,
                operationType = operationType,
                latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
                longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
                cache = shoppingCartRepository.cache.value
        ))
