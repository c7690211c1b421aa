/*
 * Shared singleton of the product-selected callback type; its handler body is empty, so invoking
 * it has no effect.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object EmptyProductAction : Function2<CartProduct, Int, Unit> {
    override fun invoke(product: CartProduct, position: Int) {
        onProductSelected(product, position)
    }

    private fun onProductSelected(product: CartProduct, position: Int) {

    }
}
