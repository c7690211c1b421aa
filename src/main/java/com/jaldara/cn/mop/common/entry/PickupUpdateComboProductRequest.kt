/*
 * Gson request body for a grouped product update; store_id, group_id and qty serialize under their
 * own property names.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * reserveOrder and expectDate are var, so callers can set them after construction.
 */
data class PickupUpdateComboProductRequest(
    val store_id: String,
    val group_id: String,
    val qty: Int?,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String? = null,
    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null
)
