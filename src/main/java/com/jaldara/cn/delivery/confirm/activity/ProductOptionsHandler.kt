/*
 * Handles a product's options click by giving the view model the product plus three activity
 * callbacks: reload and retry both reload the cart, and delete removes this product.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class ProductOptionsHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : Function1<CartProduct, Unit> {
    override fun invoke(product: CartProduct) {
        handleProduct(product)
    }

    private fun handleProduct(product: CartProduct) {
        activity.viewModel().onSelectProductClick(
            product,
            ReloadAction(activity),
            RetryAction(activity),
            DeleteProductAction(activity, product)
        )
    }
}
