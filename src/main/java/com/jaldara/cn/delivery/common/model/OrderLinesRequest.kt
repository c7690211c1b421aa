/*
 * Gson maps this order-line request to snake_case JSON keys. Only cartProductId and useSrKitQty
 * are non-null; the amounts travel as optional strings and the product as an optional nested
 * request.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class OrderLinesRequest(

    @SerializedName("cart_product_id")
    val cartProductId: String,

    @SerializedName("use_srkit_qty")
    val useSrKitQty: Int,

    @SerializedName("limited_activity_id")
    val limitedActivityId: String?,

    @SerializedName("discount_amount")
    val discountAmount: String?,

    @SerializedName("coupon_discount_amount")
    val couponDiscountAmount: String?,

    @SerializedName("product")
    val product: OrderLineProductRequest?

)
