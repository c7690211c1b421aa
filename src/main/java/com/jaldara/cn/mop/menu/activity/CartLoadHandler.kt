/*
 * Handles a loaded cart by clearing the cart-loading flag first and then picking one of three
 * outcomes.
 */
package com.jaldara.cn.mop.menu.activity

import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartLoadHandler(
    private val activity: PickupActivity
) : Function1<ShoppingCart?, Unit> {
  override fun invoke(shoppingCart: ShoppingCart?) {
    activity.pickupViewModel.cartLoading.value = false
    // The cart opens only when canShowCart converts to true and hasInvalidProducts does not; when
    // canShowCart converts to false, the empty-cart snackbar shows instead; a showable cart with
    // invalid products gets neither.
    if (shoppingCart?.canShowCart().toBooleanOrFalse() &&
        !shoppingCart?.hasInvalidProducts().toBooleanOrFalse()
    ) {
      activity.showCart()
    } else if (!shoppingCart?.canShowCart().toBooleanOrFalse()) {
      activity.showSnackbar(getLocalizedString(R.string.drarovan_cart_empty_toast))
    }
  }
}
