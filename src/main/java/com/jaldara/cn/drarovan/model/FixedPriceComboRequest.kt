/*
 * Holds the Gson-serialized fields of a fixed-price combo request; only the store and combo ids
 * must be passed, and the other three keys default to null.
 */
package com.jaldara.cn.drarovan.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest

data class FixedPriceComboRequest(@SerializedName("store_id") val storeId: String?,
                                  @SerializedName("combo_id") val comboId: String?,
                                  @SerializedName("expect_date") val expectDate: String? = null,
                                  @SerializedName("reserve_order") val reserveOrder: Int? = null,
                                  @SerializedName("srkit_info") val srKitInfo: SrKitOnMenuInfoRequest? = null)
