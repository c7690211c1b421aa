/*
 * Passes each new cart to the search activity, then shows a localized cart-changed hint when the
 * promotion products given at construction are non-empty.
 */
package com.jaldara.cn.mop.search.activity

import app.shared.core.common.util.getLocalizedString
import app.shared.core.common.util.isNotEmptyCollection
import com.jaldara.cn.mop.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartChangedHandler(
    private val activity: PickupSearchActivity,
    private val promotionProducts: List<CartProduct>
) : Function1<ShoppingCart?, Unit> {

  override fun invoke(it: ShoppingCart?) {
    activity.onCartChanged(it)
    
    // The hint depends on the list fixed when the handler was built, not on the incoming cart.
    if (promotionProducts.isNotEmptyCollection()) {
      activity.showMessage(R.string.drarovan_cart_changed_hint.getLocalizedString())
    }
  }
}
