/*
 * Builds a cart request that removes one coupon and sends it through the view model's cart
 * repository, reading store, reservation, kit and cache state from the view model each time it is
 * invoked.
 */
package com.jaldara.cn.mop.search.vm

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class RemoveCouponLambda(
  private val viewModel: PickupSearchViewModel,
  private val couponCode: String,
  private val operationType: Int,
) {

  suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
    // With no selected store, the store id becomes an empty string.
    val shoppingCartReq = ShoppingCartRequestBody(storeId = PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
      reserveType = viewModel.orderTimeRepository.resolveReserveType(),
      expectDate = viewModel.orderTimeRepository.getExpectDate(),
      srkitInfo = viewModel.srKitInfoRequest,
      coupons = listOf(couponCode),
      operationType = operationType,
      cache = viewModel.shoppingCartRepository.cache.value,
    )
    return viewModel.cartRepository.removeCoupons(shoppingCartReq)
  }
}
