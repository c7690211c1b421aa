/*
 * Adds a fixed-price combo to the cart in one suspending call. The combo response is mapped into a
 * cart request body together with the current order time type, expected date, cached fulfillment
 * value and available coupon codes. That body is then sent through the cart repository.
 */
package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import app.shared.core.mop.data.mapper.toShoppingCartRequestBody
import app.shared.framework.locator.ServiceLocator
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

suspend fun PickupMenuViewModel.addComboToCartSuspend(
    pickupMenuProduct: PickupMenuProduct,
    fixedPriceComboResponse: FixedPriceComboResponse,
    srKitInfoRequest: SrKitInfoRequest?,
): ResponseCommonData<ShoppingCart> {
    // A null product name is sent as an empty string. If the account service or its couponService
    // is missing, couponCodes becomes an empty list rather than null.
    return cartRepoOf().addToCart(
        fixedPriceComboResponse.toShoppingCartRequestBody(
            productName = pickupMenuProduct.name ?: "",
            srKit = srKitInfoRequest,
            orderTimeType = orderTimeRepoOf().getOrderTimeType(),
            expectDate = orderTimeRepoOf().expectDate,
            fulfillment = shoppingCartRepoOf().cache.value,
            couponCodes = (ServiceLocator.getService(
                AppServiceApi::class.java,
                "key_account_service"
            ) as AppServiceApi?)?.couponService?.getAvailableCouponCodes()
                ?: emptyList(),
        )
    )
}
