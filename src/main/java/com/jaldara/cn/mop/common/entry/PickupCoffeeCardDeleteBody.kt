/*
 * Gson request body carrying the card_id of the coffee card to delete.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupCoffeeCardDeleteBody(
    @SerializedName("card_id")
    val cardId: String,
)
