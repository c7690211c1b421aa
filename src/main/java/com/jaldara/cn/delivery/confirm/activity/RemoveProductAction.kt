/*
 * Counterpart of the add action: it passes the product to the order view model's removeProduct,
 * then tracks the action under its own label.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class RemoveProductAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : Function2<CartProduct, Int, Unit> {
    override fun invoke(product: CartProduct, position: Int) {
        removeProduct(product, position)
    }

    private fun removeProduct(product: CartProduct, position: Int) {
        activity.orderViewModel.removeProduct(product)
        activity.trackProductAction("减商品", product)
    }
}
