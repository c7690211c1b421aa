/*
 * Cart callback that raises a product's quantity through the activity's view model, then records a
 * tracking event; the int argument is ignored.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class AddProductAction(
    private val activity: PickupConfirmOrderActivity,
) : (CartProduct, Int) -> Unit {
    override fun invoke(product: CartProduct, type: Int) {
        activity.viewModel.increaseProductQuantity(product)
        activity.trackProductAction("加商品", product)
    }
}
