/*
 * Builds one add-to-cart request for a single product and sends it through the view model's
 * shopping cart service. The store, pickup time, sr kit info, cached intention data and the
 * account's coupon codes are gathered when invoke runs, so the request reflects the view model's
 * state at that moment.
 */
package com.jaldara.cn.mop.product.vm

import o.x.a.appservice.AppServiceApi
import app.store.pickup.PickupStoreManager
import app.modules.services.locator.ServiceLocator
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class InternalAddProductAction(private val viewModel: PickupProductCustomizationViewModel, private val cartAddProduct: CartAddProduct) {
    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        // With no selected store, the request goes out with an empty store id rather than failing.
        val storeId = PickupStoreManager.getSelectedStore().value?.id
            ?: ""
        val timeDataRequest = viewModel.orderTimeOf()
        val selectedTime = timeDataRequest.selectedTime
        val expectDate = timeDataRequest.expectDate
        val sr = viewModel.shoppingCartRepository.srKitInfoRequest
        val intentionData = viewModel.shoppingCartRepository.cache.value
        // A missing account service or coupon service sends an empty coupon list instead.
        val couponCodes = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.availableCouponCodes
            ?: emptyList()
        val shoppingCartRequestBody = ShoppingCartRequestBody(
                storeId = storeId,
                selectedTime = selectedTime,
                expectDate = expectDate,
                srKitInfoRequest = sr,
                products = listOf(cartAddProduct),
                receiveCoupons = couponCodes,
                intentionData = intentionData
        )
        return viewModel.shoppingCartServiceOf().addToCart(shoppingCartRequestBody)
    }
}
