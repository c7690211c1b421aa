/*
 * Shared singleton of the product-tap callback type; its handler body is empty, so a tap has no
 * effect.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object ProductClickAction : Function1<CartProduct, Unit> {
    override fun invoke(product: CartProduct) {
        onProductClick(product)
    }

    private fun onProductClick(product: CartProduct) {

    }
}
