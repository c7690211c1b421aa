/*
 * Builds an add-to-cart request from the selected pickup store, the view model's order setting,
 * cart cache and current cart product, plus the account service's coupon codes, then returns the
 * cart service's response. It only reads this state and does not change it.
 */
package com.jaldara.cn.mop.product.vm

import o.x.a.appservice.AppServiceApi
import app.store.pickup.PickupStoreManager
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

suspend fun addToCartCoroutine(vm: PickupProductCustomizationViewModel): ResponseCommonData<ShoppingCart> {
    // When no selected store id is available, an empty string is sent as the store id.
    val storeId = PickupStoreManager.selectedStore.e()?.id ?: ""
    val serviceType = vm.orderSetting.serviceType()
    val expectedArrivedAt = vm.orderSetting.expectDate
    val srKitInfoRequest = vm.cartRepository.srKitInfoRequest
    val modifyCart = listOf(vm.cartProduct)
    val cache = vm.cartRepository.cache.value
    // If the account service or its coupon service cannot be found, the request carries an empty
    // coupon list.
    val couponCodes = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getAvailableCouponCodes() ?: emptyList()
    val rqeBody = ShoppingCartRequestBody(
        storeId = storeId,
        serviceType = serviceType,
        expectedArrivedAt = expectedArrivedAt,
        srKitInfoRequest = srKitInfoRequest,
        modifyCart = modifyCart,
        cache = cache,
        coupons = couponCodes
    )
    return vm.cartService.addToCart(rqeBody)
}
