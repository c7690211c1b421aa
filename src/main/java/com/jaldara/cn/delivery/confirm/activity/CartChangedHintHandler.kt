/*
 * Runs when an order review response arrives and shows the cart-changed tip on the activity if
 * promotion products were supplied at construction. The response itself is not read.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.util2.isNotEmptyCollection
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import app.util2.getLocalizedString

class CartChangedHintHandler(private val promotionProducts: List<CartProduct>?,
                                      private val activity: DeliveryConfirmOrderActivity) :
    (OrderReviewResponse) -> Unit {

    override fun invoke(it: OrderReviewResponse) {
        // A null or empty list shows nothing.
        if (isNotEmptyCollection(promotionProducts)) {
            activity.showTip(
                getLocalizedString(R.string.drarovan_cart_changed_hint))
        }
    }

}
