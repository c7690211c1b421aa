/*
 * Gson request body that sends a group order's combo products to be priced, along with optional
 * kit information, kit coupons and a kit-combo flag.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuCouponInfo

/**
 * The last three fields are nullable. By default Gson leaves null fields out of the serialized
 * JSON.
 */
data class PickupGroupComboDiscountRequest(
  @SerializedName("store_id")
  val storeId: String,
  @SerializedName("group_order_id")
  val groupOrderId: String,
  @SerializedName("combo_products")
  val comboProducts: List<PickupComboProducts>,
  @SerializedName("srkit_info")
  val srKitOnMenuInfoRequest: SrKitOnMenuInfoRequest?,
  @SerializedName("srkit_coupons")
  val srKitCoupons: List<MenuCouponInfo>?,
  @SerializedName("is_srkit_combo")
  val isSrKitCombo: Boolean?
)
