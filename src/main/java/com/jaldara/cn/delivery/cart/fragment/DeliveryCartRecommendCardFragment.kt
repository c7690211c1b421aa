/*
 * A card fragment for one recommended product inside a pager, with a fixed card title. Its view
 * model comes from the parent fragment's store, so every card and the pager work on one
 * DeliveryCartRecommendViewModel. newInstance passes the product and its position as arguments.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.cart.viewmodel.CartPromotionViewModel
import com.jaldara.cn.delivery.cart.vm.DeliveryCartRecommendViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class DeliveryCartRecommendCardFragment : Hilt_DeliveryCartRecommendCardFragment() {

    // Shared with the parent pager fragment
    private val viewModel2: DeliveryCartRecommendViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * This and getCartViewModel both return the shared parent-scoped instance.
     */
    override val viewPagerViewModel: CartPromotionViewModel get() = getCartViewModel()

    override fun getCartViewModel(): DeliveryCartRecommendViewModel = viewModel2

    override val cardTitle: String get() = "随手带一件"

    companion object {
        fun newInstance(
            promotionProduct: PopupProduct,
            position: Int
        ): DeliveryCartRecommendCardFragment =
            DeliveryCartRecommendCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_promotion_product",
                        promotionProduct)
                    // The card's index within the pager.
                    putInt("key_position",
                        position)
                }
            }
    }
}
