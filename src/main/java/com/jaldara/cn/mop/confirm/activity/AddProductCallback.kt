package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct

/**
 * Adapts the activity's addProduct to a two-argument function, passing the product index and the
 * chosen AddCartProduct through unchanged.
 */
internal class AddProductCallback(private val activity: PickupConfirmOrderActivity) : Function2<Int, AddCartProduct, Unit> {
    override fun invoke(productIndex: Int, selectedProduct: AddCartProduct) {
        activity.addProduct(productIndex, selectedProduct)
    }
}
