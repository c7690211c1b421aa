/*
 * Gson maps this request body's store_id, combo_id and type keys, plus optional kit details under
 * srkit_info, which defaults to null.
 */
package com.jaldara.cn.drarovan.common.entry.request

import com.google.gson.annotations.SerializedName

data class ComboMenuRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("combo_id")
    val comboId: String,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("srkit_info")
    val srKitInfo: SrKitOnMenuInfoRequest? = null
)
