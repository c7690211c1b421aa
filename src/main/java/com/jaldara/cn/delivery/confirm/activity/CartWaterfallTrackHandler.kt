/*
 * On an order review response, records an add-to-cart tracking event for the product given at
 * construction, tagged CART_WATERFALL.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class CartWaterfallTrackHandler(private val activity: DeliveryConfirmOrderActivity,
                                         private val product: AddCartProduct) :
    (OrderReviewResponse) -> Unit {

    /**
     * The response is not read, and a null product id is sent as an empty string.
     */
    override fun invoke(it: OrderReviewResponse) {
        // the activity is the receiver of the tracker's extension function
        activity.trackAddCart(productId = product.id.orEmpty(), extra = "CART_WATERFALL")
    }

}
