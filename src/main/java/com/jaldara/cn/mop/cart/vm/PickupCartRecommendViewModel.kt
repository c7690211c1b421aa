/*
 * Adapts the cart popup view model for pickup recommendations by taking its threshold from the
 * addQtyLimit of the popup data.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.util2.intOrZero
import app.checkout.review.data.OrderReviewRepository
import app.cart.redeem.popup.CartPopupViewModel

class PickupCartRecommendViewModel(
        orderReviewRepository: OrderReviewRepository
) : CartPopupViewModel(orderReviewRepository) {

    /**
     * A missing popup data or limit goes through intOrZero, which returns a non-null Int, so
     * threshold is typed without null.
     */
    private val addQtyLimit: LiveData<Int> = popupData.map { it?.addQtyLimit.intOrZero() }

    override val threshold: LiveData<Int>
        get() = addQtyLimit

}
