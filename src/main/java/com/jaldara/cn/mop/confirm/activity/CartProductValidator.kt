package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Stateless singleton; this hook never rejects or changes a product.
 */
internal object CartProductValidator : (CartProduct) -> Unit {
    override fun invoke(product: CartProduct) {
        // Nothing to do for this callback
    }
}
