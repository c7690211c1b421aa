/*
 * Request body sent through Gson with snake_case keys, naming a store and the group ids to clear,
 * plus optional fields; expectDate alone is a var, so it can change after construction.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class ClearGroupInfoRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_id_list")
    val groupIdList: MutableList<String>,
    @SerializedName("reserve_order")
    val reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String?,
    @SerializedName("plus_type")
    val plusType : Boolean = false,

    @SerializedName("delivery_provider")
    val deliveryProvider : Int? = null,

    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest?
)
