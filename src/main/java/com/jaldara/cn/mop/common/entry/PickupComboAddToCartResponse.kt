/*
 * Gson response envelope for combo add-to-cart, with a status code, a message and the resulting
 * shopping cart; every field is nullable, so callers must null-check data.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupComboAddToCartResponse(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("data")
    val data: PickupShoppingCart?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("transaction")
    val transaction: String?
)
