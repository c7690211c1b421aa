/*
 * Decides from a checked cart whether checkout goes ahead: a null cart or one without products
 * reruns first-load setup and shows the empty-cart snackbar, otherwise checkout proceeds.
 */
package com.jaldara.cn.mop.menu.activity

import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.R

class CartEmptyCheckHandler(
    private val activity: PickupActivity
) : Function1<ShoppingCart?, Unit> {

    override fun invoke(cart: ShoppingCart?) {
        if (cart?.products.isNullOrEmpty()) {
            activity.onFirstLoad()
            activity.showSnackbar(getLocalizedString(R.string.drarovan_cart_empty_toast))
        } else {
            activity.proceedToCheckout()
        }
        // Cleared after either branch, so the flag drops whatever the check decided.
        activity.orderSubmissionViewModel.isLoading.value = false
    }
}
