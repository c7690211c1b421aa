/*
 * Maps a cart product to its cart product id, using an empty string when the id is null.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object CartProductIdMapper : (CartProduct) -> String {
    override fun invoke(p1: CartProduct) = map(p1)
    private fun map(it: CartProduct): String = it.cartProductId ?: ""
}
