/*
 * Success callback for adding a product to the cart. It records an add-cart analytics event and,
 * when an account service is registered, asks it to refresh coupons. It then stores the returned
 * cart and sets the added product as customizationData. The string argument is unused.
 */
package com.jaldara.cn.delivery.ui

import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import app.analytics.mod.ModAnalytics
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddToOrderSuccessHandler(
        private val viewModel: DeliveryViewModel,
        private val product: DeliveryCustomizationDataModel,
        private val firstCategoryName: String?,
        private val subCategoryName: String?,
        private val isSpecial: Boolean?
) : Function2<String, ShoppingCart, Unit> {

    override fun invoke(p1: String, cart: ShoppingCart) {
        // A null product id is tracked as an empty string, null category names as empty strings,
        // and a null isSpecial as false.
        ModAnalytics.trackAddCart(viewModel.screenNameFlow.value, product.id
                ?: "", firstCategoryName = firstCategoryName.orEmpty(), subCategoryName = subCategoryName.orEmpty(),
                isSpecialPrice = isSpecial.toBooleanOrFalse())
        (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                ?: null)?.also { service ->
            service.couponService?.refreshCoupons()
        }
        // The cart is updated before customizationData is set to the added product.
        viewModel.shoppingCartRepository.updateShoppingCart(cart)
        viewModel.customizationData.value = product
    }
}
