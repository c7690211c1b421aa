/*
 * Handles a successful add-to-cart for one customized product. It refreshes coupons, stores the
 * returned cart in the shared repository, records an analytics event, and then selects the
 * matching cart line in the view model.
 */
package com.jaldara.cn.delivery.search.vm

import o.x.a.appservice.AppServiceApi
import app.analytics.mod.ModAnalytics
import app.util2.isNotEmptyString
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddToCartSuccessHandler(private val viewModel: DeliverySearchViewModel,private val product: DeliveryCustomizationDataModel) :
    (String, ShoppingCart) -> Unit {
    override fun invoke(text: String, data: ShoppingCart) {
        // If the locator has no account service, or that service has no coupon service, the null
        // checks skip the refresh.
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService
            ?.refreshCoupons()
        viewModel.shoppingCartRepository.updateShoppingCart(data)
        ModAnalytics.trackAddCart(
            screenName = viewModel.screenNameFlow.value,
            productId = product.id.orEmpty()
        )
        // Lines whose id fails isNotEmptyString never match. If no line matches,
        // selectedCartProduct keeps its previous value.
        data.products?.firstOrNull { isNotEmptyString(it.id) && it.id == product.id }?.run {
            viewModel.selectedCartProduct.value = this
        }
    }
}
