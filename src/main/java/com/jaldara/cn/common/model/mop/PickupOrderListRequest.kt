/*
 * Paging request for pickup orders, optionally scoped to a store; storeId defaults to null.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class PickupOrderListRequest(
        @SerializedName("page_no")
        val pageNo: Int,
        val pageSize: Int,
        val storeId: String? = null
)
