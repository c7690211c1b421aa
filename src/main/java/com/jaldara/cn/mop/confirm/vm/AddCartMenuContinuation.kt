/*
 * Builds a ProductAddCartMenuRequest from the selected cart product, the chosen pickup store and
 * the view model's current order review and reserve state. It then sends the request through the
 * view model's promotion repository, and invoking the class returns that call's result.
 */
package com.jaldara.cn.mop.confirm.vm

import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToPromotionStarsBonus
import com.jaldara.cn.mop.common.entry.ProductAddCartMenuRequest

/** API call class for fetching the add-cart menu. */
internal class AddCartMenuContinuation(private val selectedProduct: CartProduct, private val viewModel: PickupOrderViewModel) {
    /**
     * Arguments are positional. A missing store id or city becomes an empty string, and a missing
     * activity list becomes an empty list. The sixth argument is always null. When the order
     * review has a promotion, a used_star_options pair is added, falling back to an empty value.
     * With no review or no promotion, that argument is null.
     */
    suspend operator fun invoke() = viewModel.promotionRepository.addProductToCart(
        ProductAddCartMenuRequest(
            PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
            selectedProduct.productAddCart?.activityList ?: emptyList(),
            selectedProduct.qty.intOrZero(),
            viewModel.orderTimeRepository.getReserveType(),
            viewModel.reserveType(),
            null,
            viewModel.orderReviewFlow().value?.starsBonus?.convertToPromotionStarsBonus(),
            viewModel.orderReviewFlow().value?.promotion?.plus("used_star_options" to viewModel.usedStarOptions().orEmpty()),
            PickupStoreManager.getSelectedStore().value?.city.orEmpty()
        )
    )
}
