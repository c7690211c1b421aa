/*
 * Cart success callback: the optional handler sees the cart first, then the view model applies it
 * and its shopping-cart repository stores it, in that order; the tag argument is unused.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartSuccessCallback(
    private val onSuccess: ((ShoppingCart) -> Unit)?,
    private val model: PickupSearchViewModel
) : (String, ShoppingCart) -> Unit {
    fun handleSuccess(tag: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        model.applyShoppingCart(data)
        // The second parameter keeps its default value
        model.shoppingCartRepository.updateShoppingCart(data)
    }
    override fun invoke(p1: String, p2: ShoppingCart) {
        handleSuccess(p1, p2)
    }
}
