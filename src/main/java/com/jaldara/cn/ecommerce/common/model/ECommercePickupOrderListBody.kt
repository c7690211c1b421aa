/*
 * Paging request for the pickup order list; neither field has a default, and the page number
 * travels under the JSON key pagNo.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupOrderListBody(
        @SerializedName("pagNo")
        val pagNo: Int?,
        @SerializedName("pageSize")
        val pageSize: Int?
)
