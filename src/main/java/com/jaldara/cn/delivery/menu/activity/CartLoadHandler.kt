/*
 * Reacts to a loaded cart by clearing the invalid-products flag, then either triggers a refresh or
 * shows an empty-cart toast.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 购物车加载结果处理器 */
internal class CartLoadHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(shoppingCart: ShoppingCart?) {
        activity.deliveryViewModel.invalidProductsFlag.setValue(false)
        // A null cart makes both checks false, so isEmpty is false; it is true only when the cart
        // can show and has no invalid products.
        val isEmpty = shoppingCart?.canShowCart().toBooleanOrFalse() &&
            !shoppingCart?.hasInvalidProducts().toBooleanOrFalse()
        if (isEmpty) {
            DeliveryActivity.triggerRefresh(activity)
        } else if (shoppingCart?.products.isNullOrEmpty()) {
            // Reached when the cart cannot show or has invalid products; the toast appears only if
            // products is null or empty, which includes a null cart.
            activity.showToast(getLocalizedString(R.string.drarovan_cart_empty_toast))
        }
    }
}
