/*
 * Holds the page number, page size and optional store id for a pickup order list query.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupOrderListRequest (
  @SerializedName("pageNo")
  val pageNo : Int,
  val pageSize : Int,
  val storeId : String? = null

)
