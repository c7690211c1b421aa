/*
 * Request body for a batch pickup update: Gson maps each property to the snake_case key in its
 * SerializedName, and the nullable fields default to null so callers may leave them out.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class PickupBatchUpdateRequest(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("products") val products: List<PickupBatchUpdateProduct>,
    @SerializedName("reserve_order") var reserveOrder: Int? = null,
    @SerializedName("expect_date") var expectDate: String? = null,
    @SerializedName("srkit_info") val srKitInfo: SrKitInfoRequest? = null,
    @SerializedName("last_order_lines") val lastOrderLines: List<LastOrderLines>? = null
)
