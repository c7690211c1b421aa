/*
 * Holds one page of consumption orders as parsed by Gson, along with pageIndex, pageSize and
 * totalQty. If the JSON has no order key, order is null rather than an empty list.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceConsumptionOrderListResponse(
    @SerializedName("totalQty")
    val totalQty: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("pageIndex")
    val pageIndex: Int?,
    @SerializedName("order")
    val order: List<ECommerceConsumptionOrder>?
)
