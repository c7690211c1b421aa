/*
 * Cart callback that lowers a product's quantity through the activity's view model, then records a
 * tracking event; the int argument is ignored.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class ReduceProductAction(
    private val activity: PickupConfirmOrderActivity,
) : (CartProduct, Int) -> Unit {
    override fun invoke(product: CartProduct, type: Int) {
        activity.viewModel.reduceProduct(product)
        activity.trackProductAction("减商品", product)
    }
}
