/*
 * Builds a cart request that removes one used coupon and sends it through the view model's cart
 * repository, returning the server response. The store, reservation type, expected date, kit info
 * and cached cart are all read from shared state at call time.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import app.store.pickup.PickupStoreManager

suspend fun RemoveCouponRequest(
    coupon: UsedCouponInfo,
    viewModel: PickupCartProductViewModel
) : ResponseCommonData<ShoppingCart> {
    // Coupons whose source is SRKIT use the SRKIT removal type; every other source, including a
    // null one, falls back to the user-coupon type.
    val operateType = when (coupon.source) {
        CouponSource.SRKIT -> ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type
        else -> ShoppingCartRequestBody.RemoveCouponOperationType.USER_COUPON.type
    }
    val pickupStore: PickupStoreModel? = PickupStoreManager.selectedStore.value
    return viewModel.cartRepository.removeCoupons(
        ShoppingCartRequestBody(
            pickupStore?.id ?: "",
            viewModel.orderTimeRepository.resolveReserveType(),
            viewModel.orderTimeRepository.getExpectDate(),
            viewModel.srKitInfoRequest,
            coupons = listOf(coupon.code ?: ""),
            operationType = operateType,
            cache = viewModel.shoppingCartRepository.cache.value
        )
    )
}
