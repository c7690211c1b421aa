/*
 * Wraps the activity's addCartProduct as an (Int, AddCartProduct) callback, passing the product
 * first and the Int second.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct

class AddProductHandler(private val activity: DeliveryConfirmOrderActivity) :
    Function2<Int, AddCartProduct, Unit> {
    override fun invoke(p1: Int, p2: AddCartProduct) =
        activity.addCartProduct(p2, p1)
}
