/*
 * Gson turns this request body's camelCase properties into snake_case JSON keys; storeId and type
 * may be null, and type defaults to null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class CartProductTransferRequest(
    val lang: String,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_obj")
    val productObj: String,
    val type: Int? = null
)
