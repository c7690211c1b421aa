/*
 * Adapts a two-argument product callback to the activity: it raises the product's quantity in the
 * order view model, then tracks the action.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class AddProductAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : Function2<CartProduct, Int, Unit> {
    /**
     * The position argument is ignored.
     */
    override fun invoke(product: CartProduct, position: Int) {
        addProduct(product, position)
    }

    private fun addProduct(product: CartProduct, position: Int) {
        activity.orderViewModel.addProductQuantity(product)
        activity.trackProductAction("加商品", product)
    }
}
