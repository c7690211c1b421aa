/*
 * Request body that Gson serializes for a combo customization, sending each id under its
 * snake_case key, with type defaulting to null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class CustomizationComboRequest(
    val lang: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_obj")
    val productObj: String,
    @SerializedName("combo_id")
    val comboId: String,
    val type: Int? = null
)
