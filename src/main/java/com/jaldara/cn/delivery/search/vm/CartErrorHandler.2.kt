package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlin.jvm.internal.Lambda

class CartErrorHandler(private val model: DeliverySearchViewModel)
    : Lambda<Unit>(2), Function2<Throwable, ShoppingCart?, Unit> {

    /**
     * The cart passed with the error, possibly null, is still applied.
     */
    override fun invoke(error: Throwable, data: ShoppingCart?) {
        model.updateCart(data)
    }
}
