/*
 * Carries the page number, page size and an optional store id for an order list query.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class OrderListRequest(
  @SerializedName("page_no") val pageNo: Int,
  @SerializedName("page_size") val pageSize: Int,
  val storeId: String? = null
)
