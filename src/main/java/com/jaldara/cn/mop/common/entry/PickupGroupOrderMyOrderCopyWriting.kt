/*
 * Holds the copy for the user's own group order view, with total price kept as text; Gson fills
 * each nullable field and @Parcelize handles parcelling.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupGroupOrderMyOrderCopyWriting(
  @SerializedName("avatar")
  val avatar: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("add_btn_text")
  val addBtnText: String?,
  @SerializedName("total_price")
  val totalPrice: String?,
  @SerializedName("empty_description")
  val emptyDescription: String?
) : Parcelable
