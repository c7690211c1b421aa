package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * E-Commerce Order List data model
 */

data class ECommerceOrderList(
    @SerializedName("order")
    val order: List<ECommerceOrder>?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("totalQty")
    val totalQty: Int?,
    @SerializedName("pageNum")
    val pageNum: String?,

)
