/*
 * Adapts the activity's updateProduct to a two-argument function, passing the index and the
 * AddCartProduct through, like AddProductCallback does for addProduct.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct

internal class UpdateProductCallback(private val activity: PickupConfirmOrderActivity) : Function2<Int, AddCartProduct, Unit> {
    override fun invoke(productIndex: Int, product: AddCartProduct) {
        activity.updateProduct(productIndex, product)
    }
}
