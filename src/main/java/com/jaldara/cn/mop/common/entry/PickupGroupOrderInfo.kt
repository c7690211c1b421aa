/*
 * Holds the display text and image fields for the pickup group order empty-state screen and its
 * instruction popup; the response carries it under empty_info, Gson fills it and @Parcelize
 * generates its Parcel code.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupGroupOrderInfo(
  @SerializedName("pic")
  val pic: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("sub_description")
  val subDescription: String?,
  @SerializedName("btn_text")
  val btnText: String?,
  @SerializedName("info")
  val info: String?,
  @SerializedName("instruction_title")
  val instructionTitle: String?,
  @SerializedName("instruction_popup_title")
  val instructionPopupTitle: String?,
  @SerializedName("instruction_popup_image")
  val instructionPopupImage: String?,
  @SerializedName("instruction_popup_clause")
  val instructionPopupClause: String?
) : Parcelable
