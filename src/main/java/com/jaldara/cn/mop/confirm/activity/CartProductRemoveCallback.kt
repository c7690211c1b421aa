/*
 * Binds one CartProduct when it is built, so a later no-argument call asks the activity to remove
 * that product.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class CartProductRemoveCallback(
    private val activity: PickupConfirmOrderActivity,
    private val product: CartProduct
) : () -> Unit {
    override fun invoke() {
        activity.removeProduct(product)
    }
}
