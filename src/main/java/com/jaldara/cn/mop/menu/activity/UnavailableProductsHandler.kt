/*
 * A non-empty list of unavailable products shows a dialog naming them, and its OK button opens the
 * cart through CartNavigationAction; an empty list opens the cart directly. Both paths open it
 * only when canShowCart converts to true.
 */
package com.jaldara.cn.mop.menu.activity

import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.R

class UnavailableProductsHandler(
    private val activity: PickupActivity
) : Function1<List<CartProduct>, Unit> {

    override fun invoke(unavailableProducts: List<CartProduct>) {
        if (unavailableProducts.isNotEmptyCollection()) {
            activity.showMessageDialog(
                getLocalizedStringWithArgs(
                    R.string.drarovan_order_again_unavailable,
                    unavailableProducts.joinToString(transform = ProductNameFormatter)
                ),
                positiveText = getLocalizedString(R.string.confirm_ok),
                onPositive = CartNavigationAction(activity)
            )
        } else {
            // This is the same check CartNavigationAction makes, run at once instead of on dialog
            // confirm.
            val cart = activity.pickupViewModel.shoppingCart.value
            if (cart?.canShowCart().toBooleanOrFalse()) {
                activity.showCart()
            }
        }
    }
}
