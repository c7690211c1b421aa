package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import o.x.a.order.tracking.OrderTracker

class CartWaterfallTrackHandler(private val activity: DeliveryConfirmOrderActivity,
                                         private val product: AddCartProduct) :
    (OrderReviewResponse) -> Unit {

    /**
     * Tracks the product captured at construction, not anything in the response. A null product id
     * is sent as an empty string.
     */
    override fun invoke(it: OrderReviewResponse) {
        // the activity is the receiver of the tracker's extension function
        with(OrderTracker) {
            activity.trackProductDetail(productId = product.id.orEmpty(),
                entrance = "CART_WATERFALL")
        }
    }

}
