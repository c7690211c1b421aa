/*
 * Cart failure callback that forwards only the throwable to the optional onError, then has the
 * view model refresh its shopping-bag hiding for invalid products.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartErrorCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val model: PickupSearchViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    fun handleError(throwable: Throwable, tag: String, retry: Int, cart: ShoppingCart?) {
        onError?.invoke(throwable)
        // Runs even when onError is null; the tag, retry and cart arguments are ignored.
        model.updateHideShoppingBagForInvalidProduct()
    }
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: ShoppingCart?) {
        handleError(p1, p2, p3, p4)
    }
}
