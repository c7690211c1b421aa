/*
 * Wraps the activity_list array of a delivery promotion response for Gson.
 */
package com.jaldara.cn.drarovan.model

import com.google.gson.annotations.SerializedName

data class DeliveryPromotionResponseV2(
  @SerializedName("activity_list")
  val activityList: List<DeliveryPromotionV2>?
)
