/*
 * Gson maps this sub-product request to the JSON keys cart_product_id and condiment, and both may
 * be null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class OrderLineSubProductRequest(

    @SerializedName("cart_product_id")
    val cartProductId: String?,

    @SerializedName("condiment")
    val condiment: List<OrderLineCondiment>?

)
