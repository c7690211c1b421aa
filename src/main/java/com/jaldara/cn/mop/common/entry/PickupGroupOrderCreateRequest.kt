/*
 * Gson request body that holds only the store id, sent as store_id.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderCreateRequest(
    @SerializedName("store_id")
    val storeId: String
)
