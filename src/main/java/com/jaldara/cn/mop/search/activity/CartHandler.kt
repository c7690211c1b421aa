/*
 * Forwards each cart update, including null, to the search activity's cart-changed handling.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartHandler(private val activity: PickupSearchActivity) : Function1<ShoppingCart?, Unit> {
  override fun invoke(it: ShoppingCart?) {
    activity.onCartChanged(it)
  }
}
