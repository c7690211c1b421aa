/*
 * A cart callback that ignores its cart, for callers needing no handling.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

val handleCart: (ShoppingCart) -> Unit = { }
