/*
 * Paging request. Gson writes page_no and page_size in snake_case, while storeId keeps its
 * camelCase name and is dropped when null.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class OrderListRequest (
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    val storeId: String? = null
)
