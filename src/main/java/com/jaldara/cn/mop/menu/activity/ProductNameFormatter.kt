/*
 * Singleton transform that gives a cart product's name, or empty text when it is null, for use
 * when joining names.
 */
package com.jaldara.cn.mop.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object ProductNameFormatter : (CartProduct) -> CharSequence {
    override fun invoke(product: CartProduct): CharSequence {
        return product.name ?: ""
    }
}
