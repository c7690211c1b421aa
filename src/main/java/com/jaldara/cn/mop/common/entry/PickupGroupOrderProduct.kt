/*
 * Describes one cart product in a group order; qty is a non-null Int, while is_combo_group is a
 * nullable Int flag.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupGroupOrderProduct(
  @SerializedName("cart_product_id")
  val cartProductId: String?,
  @SerializedName("group_id")
  val groupId: String?,
  @SerializedName("is_combo_group")
  val isComboGroup: Int?,
  @SerializedName("qty")
  val qty: Int
) : Parcelable
