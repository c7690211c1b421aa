/*
 * Carries the paging parameters, page index and page size, sent when asking for a consumption
 * order list.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceConsumptionOrderListBody(
    @SerializedName("pageIndex")
    val pageIndex: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?
)
