/*
 * Carries a pickup pre-order for Gson: store, integer price totals, status, countdown, order id
 * and pickup products.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupPreOrder(
    val totalPriceInt: Int? = null,
    val storeName: String? = null,
    val discountTotalAmountPriceInt: Int? = null,
    val storeId: String? = null,
    val preOrderId: String? = null,
    val status: Int? = null,
    @SerializedName("countDownTime")
    var countDownTime: String?,
    @SerializedName("orderId")
    var orderId: String?,
    val products: List<PickUpProductInfo>? = null
)
