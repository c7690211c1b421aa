/*
 * Builds one recommendation card page for a pager. It mirrors the promotion card but uses
 * PickupCartRecommendViewModel. The view model comes from the parent fragment's store, so all
 * cards under one parent share it. Create cards through newInstance, which stores the product and
 * its index under fixed argument keys.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.viewmodel.CartPromotionViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.mop.cart.vm.PickupCartRecommendViewModel

class PickupCartRecommendCardFragment : Hilt_PickupCartRecommendCardFragment() {

    // Shares the view model of the parent fragment that hosts the cards.
    private val viewModelDelegate: Lazy<PickupCartRecommendViewModel> = createViewModelLazy(
        PickupCartRecommendViewModel::class,
        RecommendCardViewModelStoreProvider { requireParentFragment() })

    /**
     * Resolved on first read; requireParentFragment throws IllegalStateException if the card is
     * not yet attached under a parent fragment.
     */
    override val cartPromotionViewModel: PickupCartRecommendViewModel by viewModelDelegate

    /**
     * Returns the shared recommend view model under its base type, so both properties refer to one
     * object.
     */
    override val viewPagerViewModel: CartPromotionViewModel
        get() = cartPromotionViewModel

    override val cardTitle: String
        get() = "随手带一件"

    companion object Factory {
        /**
         * position is the product's index in the parent's list, so the first product gets 0.
         */
        fun newInstance(promotionProduct: PopupProduct, position: Int): PickupCartRecommendCardFragment =
            PickupCartRecommendCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_promotion_product", promotionProduct)
                    putInt("key_position", position)
                }
            }
    }

    /**
     * Defers the owner lookup until invoked, so the parent is needed only when the view model is
     * created, not when the card is constructed.
     */
    private class RecommendCardViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }
}
