package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Handle on cart update action successed
 */
class CartUpdateHandler(
    private val model: PickupComboViewModel,
    private val onSuccess: () -> Unit
): Function2<String, ShoppingCart, Unit> {

    override fun invoke(p1: String, p2: ShoppingCart) {
        handleCartUpdate(p1, p2)
    }

    private fun handleCartUpdate(string: String, cart: ShoppingCart) {
        // The cart is stored before onSuccess runs.
        model.shoppingCartRepository.updateShoppingCart(cart)
        onSuccess.invoke()
    }

}
