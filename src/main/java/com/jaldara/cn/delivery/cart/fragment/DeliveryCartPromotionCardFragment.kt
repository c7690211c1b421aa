/*
 * Shows a promotion card that gets its product and position from arguments set by newInstance. Its
 * view model is shared with the parent fragment and serves as both the cart and the view-pager
 * view model.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels

import app.cart.viewmodel.CartPromotionViewModel

import com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryCartPromotionCardFragment : Hilt_DeliveryCartPromotionCardFragment() {

    /**
     * Scoped to the parent fragment, so every card under the same parent shares one instance;
     * requireParentFragment throws if there is no parent.
     */
    private val viewModelLazy =
        viewModels<DeliveryCartPromotionViewModel>(ownerProducer = {requireParentFragment()})

    companion object {
        // Fixed title returned by cardTitle for every card.
        const val TITLE = "早餐换购"
        const val KEY_POSITION = "key_position"
        fun newInstance(promotionProduct: PopupProduct, position: Int) = DeliveryCartPromotionCardFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The key is a literal string here, unlike KEY_POSITION.
                        putParcelable("extra_promotion_product", promotionProduct)
                        putInt(KEY_POSITION, position)
                    }
                }
    }

    override fun getCartViewModel(): DeliveryCartPromotionViewModel = viewModelLazy.value

    override val cardTitle: String get() = TITLE

    /**
     * Returns the same shared instance as getCartViewModel.
     */
    override val viewPagerViewModel: CartPromotionViewModel get() = getCartViewModel()
}
