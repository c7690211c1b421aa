package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Stateless singleton; check events on a cart product are ignored here.
 */
internal object CartProductCheckAction : Function2<CartProduct, Int, Unit> {
    override fun invoke(product: CartProduct, index: Int) {
        // Nothing to do for this callback
    }
}
