/*
 * Gson serializes this request body with snake_case keys, naming a store and its list of group
 * ids, with optional reservation, expected date and kit details.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Only expectDate is a var, so callers can reassign it after construction; reserveOrder defaults
 * to null when left out.
 */
data class ClearGroupInfoRequest(
        @SerializedName("store_id")
        val storeId: String,
        @SerializedName("group_id_list")
        val groupIdList: List<String>,
        @SerializedName("reserve_order")
        val reserveOrder: Int? = null,
        @SerializedName("expect_date")
        var expectDate: String?,
        @SerializedName("srkit_info")
        val srKitInfo: SrKitInfoRequest?
)
