/*
 * Builds the suspend request that removes the given coupons from the pickup cart. When invoked, it
 * reads the selected store, reserve type, expected date, SR kit info and cache map from the view
 * model at that moment. It then sends one request through the cart repository.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.store.entry.PickupStoreModel

class RemoveCouponRequestLambda(
    private val viewModel: PickupViewModel,
    private val coupons: List<String>,
    private val operationType: Int?
) : suspend () -> ResponseCommonData<ShoppingCart> {

    override suspend fun invoke(): ResponseCommonData<ShoppingCart> {
        // With no selected store, the store id falls back to an empty string instead of null.
        val storeId = (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.id.orEmpty()
        val body = ShoppingCartRequestBody(
            storeId = storeId,
            reserveType = viewModel.orderTimeRepository.resolveReserveType(),
            expectDate = viewModel.orderTimeRepository.getExpectDate(),
            srkitInfo = viewModel.srKitInfoRequest,
            coupons = coupons,
            operationType = operationType,
            cache = viewModel.cacheMap
        )
        return viewModel.cartRepository.removeCoupons(body)
    }
}
