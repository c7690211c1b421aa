/*
 * Handles a failed combo add-to-cart call by pushing error text into the view model's
 * scrollTargetState. It has the same shape as the combo error handler, but its last argument is a
 * ShoppingCart.
 */
package com.jaldara.cn.mop.ui.pickup

import app.shared.core.util.ext.getLocalizedString
import app.shared.core.util.ext.isNotEmptyString
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.R

class AddComboToCartError(
    private val viewModel: PickupMenuViewModel,
) : Function4<Throwable, String, Int, ShoppingCart?, Unit> {
    override fun invoke(throwable: Throwable, message: String, code: Int, response: ShoppingCart?) {
        showCartError(throwable, message, code, response)
    }

    private fun showCartError(
        throwable: Throwable,
        message: String,
        code: Int,
        response: ShoppingCart?,
    ) {
        // Uses the same rule: the localized err_general string stands in when message fails
        // isNotEmptyString.
        viewModel.scrollTargetState.n(if (message.isNotEmptyString()) message else getLocalizedString(R.string.err_general))
    }
}
