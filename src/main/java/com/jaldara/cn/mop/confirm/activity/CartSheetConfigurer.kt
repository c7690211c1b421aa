/*
 * Registers six product handlers on a CartSheetBuilder. The reduce, add and action handlers are
 * built around the activity, while the check and validate handlers are shared objects whose invoke
 * does nothing.
 */
package com.jaldara.cn.mop.confirm.activity

import app.shared.core.order.cart.sheet.CartSheetBuilder

internal class CartSheetConfigurer(private val activity: PickupConfirmOrderActivity) : (CartSheetBuilder) -> Unit {
    override fun invoke(builder: CartSheetBuilder) {
        builder.apply {
            onProductEdit(NoOpProductEditCallback)
            onProductReduce(ReduceProductAction(activity))
            onProductAdd(AddProductAction(activity))
            onProductCheck(CartProductCheckAction)
            onProductAction(CartProductActionHandler(activity))
            onProductValidate(CartProductValidator)
        }
    }
}
