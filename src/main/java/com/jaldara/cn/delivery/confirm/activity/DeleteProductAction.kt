/*
 * Binds one product at construction, so a no-argument callback can later ask the activity to
 * delete exactly that product.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class DeleteProductAction(
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val product: CartProduct
) : Function0<Unit> {
    override fun invoke() {
        activity.deleteProduct(product)
    }
}
