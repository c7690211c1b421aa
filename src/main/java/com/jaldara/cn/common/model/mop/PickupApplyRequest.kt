/*
 * Holds a pickup request tied to a temporary order id, with channel "MOP" and zero stars by
 * default.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

/**
 * Gson uses shop_code and used_star_num as the JSON keys for the two annotated properties.
 */
data class PickupApplyRequest(
  @SerializedName("shop_code") val shopCode: String,
  val channel: String = "MOP",
  @SerializedName("used_star_num") val usedStarNum: Float = 0F,
  val used_coupons: List<String>,
  val tmp_order_id: String,
  val order_lines: List<PickupOrderLines>
) {
  override fun toString(): String {
    return "PickupApplyRequest(shopCode='$shopCode', channel='$channel', usedStarNum=$usedStarNum, used_coupons=$used_coupons, tmp_order_id='$tmp_order_id', order_lines=$order_lines)"
  }
}
