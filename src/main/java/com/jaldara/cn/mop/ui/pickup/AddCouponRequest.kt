/*
 * Suspending action that sends the given coupon codes to the cart repository, packing them into a
 * cart request with the store, time choice, kit info and cache read from the view model.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddCouponRequest(private val model: PickupViewModel, val coupons: List<String>?) : suspend () -> ResponseCommonData<ShoppingCart> {
  override suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
    // The store is read when the action is invoked, not when it is built; with no selected store
    // the store id is empty.
    val store = PickupStoreManager.getSelectedStore().getValue()
    val request = ShoppingCartRequestBody(
      storeId = store?.id.orEmpty(),
      reserveType = model.orderTimeRepository.resolveReserveType(),
      expectDate = model.orderTimeRepository.getExpectDate(),
      srkitInfo = model.srKitInfoRequest,
      coupons = coupons,
      cache = model.cacheMap
    )
    return model.cartRepository.addCoupons(request)
  }
}
