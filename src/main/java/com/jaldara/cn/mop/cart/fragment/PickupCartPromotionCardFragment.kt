/*
 * Builds one promotion card page for a pager. newInstance stores the card's product and index
 * under fixed argument keys. The card takes its view model from the store of its parent fragment,
 * so every card hosted by the same parent shares one PickupCartPromotionViewModel instance. The
 * card must therefore be attached under a parent fragment before its view model is first read.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.viewmodel.CartPromotionViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.mop.cart.vm.PickupCartPromotionViewModel

class PickupCartPromotionCardFragment : Hilt_PickupCartPromotionCardFragment() {

    // Shares the view model of the parent fragment that hosts the cards.
    private val viewModelDelegate: Lazy<PickupCartPromotionViewModel> = createViewModelLazy(
        PickupCartPromotionViewModel::class,
        ViewModelStoreProvider { requireParentFragment() })

    /**
     * Created lazily on first read; at that point requireParentFragment throws
     * IllegalStateException if the card has no parent fragment.
     */
    override val cartPromotionViewModel: PickupCartPromotionViewModel by viewModelDelegate

    /**
     * Returns the same shared instance under the base CartPromotionViewModel type, so both
     * properties always point to one object.
     */
    override val viewPagerViewModel: CartPromotionViewModel
        get() = cartPromotionViewModel
    override val cardTitle: String
        get() = "早餐换购"

    companion object Factory {
        /**
         * position is the card's index in the parent's product list, for example 2 for the third
         * product.
         */
        fun newInstance(promotionProduct: PopupProduct, position: Int): PickupCartPromotionCardFragment =
            PickupCartPromotionCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_promotion_product", promotionProduct)
                    putInt("key_position", position)
                }
            }
    }

    /**
     * Looks up the store only when invoked, which defers the requireParentFragment call until the
     * lazy view model is created.
     */
    private class ViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

}
