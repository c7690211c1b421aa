/*
 * Shared joinToString transform that maps a cart product to its name, using an empty string when
 * the name is null.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class ProductNameExtractor : Function1<CartProduct, CharSequence> {
    companion object {
        val instance = ProductNameExtractor()
    }

    override fun invoke(product: CartProduct) = product.name.orEmpty()
}
