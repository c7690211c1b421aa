package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequest

/** API call class for fetching add-cart promotion info. */
internal class AddCartPromotionContinuation(private val viewModel: PickupOrderViewModel, private val requestBody: AddCartPromotionRequest) {
    /**
     * The body is fixed at construction, so every invocation resends the same request.
     */
    suspend operator fun invoke() = viewModel.promotionRepository.addCartPromotion(requestBody)
}
