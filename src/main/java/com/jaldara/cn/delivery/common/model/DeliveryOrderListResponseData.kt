/*
 * Gson-parsed order list result: a count and the orders, each of which may be absent.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryOrderListResponseData(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("orders")
        val orders: List<DeliveryOrderData>?
)
