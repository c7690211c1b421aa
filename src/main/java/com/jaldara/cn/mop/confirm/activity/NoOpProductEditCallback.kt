/*
 * Stateless product-edit callback that ignores both the parent and the edited product.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal object NoOpProductEditCallback : (CartProduct, CartProduct) -> Unit {
    override fun invoke(parentProduct: CartProduct, editProduct: CartProduct) {
    }
}
