/*
 * Builds a removal request for one coupon and suspends on cartRepository.removeCoupons, returning
 * its response wrapper. The store, plus flag and coordinates come from the selected store and
 * address singletons, and the rest comes from the view model.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody.RemoveCouponOperationType
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import app.util2.toBooleanOrFalse

class RemoveCouponRequest(
    private val coupon: UsedCouponInfo,
    private val viewModel: DeliveryCartProductViewModel
) {
    suspend operator fun invoke() : ResponseCommonData<ShoppingCart> {
        // Only a coupon whose source is SRKIT is sent as SRKIT_COUPON, and every other source
        // value is sent as USER_COUPON.
        val operationType = if (coupon.source == CouponSource.SRKIT) RemoveCouponOperationType.SRKIT_COUPON.type else
            RemoveCouponOperationType.USER_COUPON.type
        // Missing store id, coordinates and code go out as empty strings, so a coupon with no code
        // still sends the one-element list [""].
        val updateCartRequestBody = ShoppingCartRequestBody(
            storeId = ModStoreManagement.selectedStore.value?.id ?: "",
            plusType = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse(),
            reserveType = viewModel.orderTimeRepository.reserveType,
            expectDate = viewModel.orderTimeRepository.expectDate,
            srkitInfo = viewModel.srKitInfoRequest,
            operationType = operationType,
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude ?: "",
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude ?: "",
            cache = viewModel.cacheMap,
            coupons = listOf(coupon.code ?: "")
        )
        return viewModel.cartRepository.removeCoupons(updateCartRequestBody)
    }
}
