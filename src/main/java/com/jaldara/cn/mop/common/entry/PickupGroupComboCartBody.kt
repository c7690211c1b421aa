/*
 * Gson request body that names a store and a group order and carries that order's combo products
 * under snake_case JSON keys.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupComboCartBody(
  @SerializedName("store_id")
  val storeId: String,
  @SerializedName("group_order_id")
  val groupOrderId: String,
  @SerializedName("combo_products")
  val comboProducts: List<PickupComboProducts>
)
