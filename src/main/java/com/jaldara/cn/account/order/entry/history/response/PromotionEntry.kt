/*
 * Holds one promotion parsed from JSON. Snake_case keys map through SerializedName, the other keys
 * match the property names, and every field is nullable.
 */
package com.jaldara.cn.account.order.entry.history.response

import com.google.gson.annotations.SerializedName

data class PromotionEntry(
  val image: String?,
  val deeplink: String?,
  val type: String?,
  @SerializedName("is_gift_icon_on")
  val isGiftIconOn: Boolean?,
  @SerializedName("campaign_id")
  val campaignId: String?,
  @SerializedName("campaign_name")
  val campaignName: String?
)
