/*
 * Syncs the cart with the chosen SR kit, or with none, using the current reservation type and
 * expected pickup date. The view model's loading flag is set around the sync, and afterwards the
 * caller is given the products of the cart it passed in.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

class HandleSrKitChoiceCoroutine(
        private val viewModel: DeliveryComboViewModel,
        private val chooseSrKit: SrKitInfoRequest?,
        private val onSuccess: ((List<CartProduct>?) -> Unit)?,
        private val shoppingCart: ShoppingCart
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        val fulfillmentType = viewModel.orderTimeRepository.reserveType
        val timeToPickup = viewModel.orderTimeRepository.expectDate
        // An exception here propagates past the lines below, so loading stays true and onSuccess
        // is not called.
        viewModel.shoppingCartRepository.syncCart(
                srKitInfoRequest = chooseSrKit,
                reserveType = fulfillmentType,
                expectDate = timeToPickup
        )
        viewModel.loading.value = false
        // Reports the products of the cart given to the constructor, not a cart produced by the
        // sync.
        onSuccess?.invoke(shoppingCart.products)
    }
}
