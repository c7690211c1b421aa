/*
 * Adapts the cart popup view model for pickup promotions by building its main products from the
 * inherited mainProductsLiveData.
 */
package com.jaldara.cn.mop.cart.vm

import app.checkout.review.data.OrderReviewRepository
import app.cart.redeem.popup.CartPopupViewModel
import com.jaldara.cn.drarovan.cart.model.extension.convertToMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct

class PickupCartPromotionViewModel(
        orderReviewRepository: OrderReviewRepository
) : CartPopupViewModel(orderReviewRepository) {

    /**
     * This is recomputed on every read by converting each current item, and it is null while
     * mainProductsLiveData holds no value.
     */
    override val mainProducts: List<MainProduct>?
        get() = mainProductsLiveData.value?.map { it.convertToMainProduct() }

}
