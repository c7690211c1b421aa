package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.mobile.core.common.util.intOrZero
import app.checkout.review.data.OrderReviewRepository
import app.mobile.core.store.cart.promotion.CartPromotionViewModel

class PickupCartRecommendViewModel(
        orderReviewRepository: OrderReviewRepository
) : CartPromotionViewModel(orderReviewRepository) {

    /**
     * intOrZero also gets null when popupData holds null, yet the threshold never emits null.
     */
    private val addQtyLimit: LiveData<Int> = popupData.map { it?.addQtyLimit.intOrZero() }

    override fun getThreshold(): LiveData<Int> = addQtyLimit

}
