/*
 * Paging and filter values that Gson sends as a request body; storeId uses its property name as
 * its key.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class OrderListRequest(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    val storeId: String? = null,
    @SerializedName("only_hot_store")
    val onlyHotStore: Int?
)
