/*
 * Gson request body with a store id, serialized under its Kotlin name, and nullable reserve order
 * and expected date fields.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupEmptyRequest(
    val store_id: String,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String? = null
)
