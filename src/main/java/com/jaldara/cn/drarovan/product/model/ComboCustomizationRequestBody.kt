/*
 * Gson maps each field to a snake_case JSON key, and Parcelize lets the body travel through a
 * Bundle or Intent.
 */
package com.jaldara.cn.drarovan.product.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * storeId and city are nullable but have no defaults, so callers must pass them, even as null,
 * while the other optional fields fall back to null.
 */
@Parcelize
data class ComboCustomizationRequestBody(
  @SerializedName("store_id")
  val storeId: String?,

  @SerializedName("combo_id")
  val comboId: String,

  @SerializedName("product_id")
  val productId: String,

  @SerializedName("type")
  val type: Int? = null,

  @SerializedName("city")
  val city: String?,

  @SerializedName("bff_tags")
  val bffTags: List<Int>? = null,

  @SerializedName("expect_date")
  val expectDate: String? = null,

  @SerializedName("reserve_order")
  val reserveOrder: Int? = null
) : Parcelable
