/*
 * Holds a Gson request body with optional card_id and product fields, both defaulting to null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupCoffeeCardBody(
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("product")
    val product: PickupAddProduct? = null
)
