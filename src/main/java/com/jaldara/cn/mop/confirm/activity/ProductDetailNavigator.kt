/*
 * Callback that ignores the review response it receives and opens product detail for the product
 * captured at construction, passing an empty id when the product has none.
 */
package com.jaldara.cn.mop.confirm.activity

import o.x.a.order.tracking.OrderTracker
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class ProductDetailNavigator(
    private val activity: PickupConfirmOrderActivity,
    private val product: AddCartProduct,
) : (OrderReviewResponse) -> Unit {
    override fun invoke(response: OrderReviewResponse) {
        OrderTracker.goToProductDetail(activity, product.id ?: "")
    }
}
