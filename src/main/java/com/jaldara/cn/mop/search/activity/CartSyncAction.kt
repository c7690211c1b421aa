/*
 * Refreshes the cart for the search activity. If the captured cart has changed added products, the
 * view model checks them; otherwise it syncs the whole cart. Either way the result goes to the
 * activity's cart-changed handling.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.shared.core.common.util.isNotEmptyCollection

internal class CartSyncAction(
    private val shoppingCart: ShoppingCart?,
    private val activity: PickupSearchActivity
) : Function0<Unit> {
  override fun invoke() {
    if (shoppingCart?.changedAddCartProducts.isNotEmptyCollection()) {
      // The callback is the second argument; the third parameter keeps its default.
      activity.viewModel().checkChangedAddProducts(shoppingCart?.changedAddCartProducts, {
        activity.onCartChanged(it)
      })
    } else {
      activity.viewModel().syncCart {
        activity.onCartChanged(it)
      }
    }
  }
}
