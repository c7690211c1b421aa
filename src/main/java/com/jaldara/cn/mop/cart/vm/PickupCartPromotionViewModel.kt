package com.jaldara.cn.mop.cart.vm

import app.checkout.review.data.OrderReviewRepository
import app.mobile.core.store.cart.promotion.CartPromotionViewModel
import com.jaldara.cn.drarovan.cart.model.extension.convertToMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct

class PickupCartPromotionViewModel(
        orderReviewRepository: OrderReviewRepository
) : CartPromotionViewModel(orderReviewRepository) {

    /**
     * Null until mainProductsLiveData holds a value; otherwise one MainProduct per entry, in the
     * same order.
     */
    override fun getMainProducts(): List<MainProduct>? =
            mainProductsLiveData.value?.map { it.convertToMainProduct() }

}
