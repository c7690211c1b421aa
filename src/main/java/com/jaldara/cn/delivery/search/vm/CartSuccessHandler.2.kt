package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlin.jvm.internal.Lambda

class CartSuccessHandler(private val onSuccess: ((ShoppingCart?) -> Unit)?,
                         private val model: DeliverySearchViewModel)
    : Lambda<Unit>(1), Function1<ShoppingCart?, Unit> {

    /**
     * The caller's callback runs before the view model's cart update and is skipped when null.
     */
    override fun invoke(data: ShoppingCart?) {
        onSuccess?.invoke(data)
        model.updateCart(data)
    }
}
