/*
 * Shared singleton of the product-pair callback type, taking a parent and an edited product; its
 * handler body is empty, so calls have no effect.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object EmptyProductPairAction : Function2<CartProduct, CartProduct, Unit> {
    override fun invoke(parentProduct: CartProduct, editProduct: CartProduct) {
        onProductPair(parentProduct, editProduct)
    }

    private fun onProductPair(parentProduct: CartProduct, editProduct: CartProduct) {

    }
}
