/*
 * Gson edit body whose slogan and card list both default to null, so either one can be set alone.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupCoffeeCardEditBody(
    @SerializedName("coffee_slogan")
    val coffeeSlogan: String? = null,
    @SerializedName("coffee_cards")
    val coffeeCards: List<PickupCoffeeCardBody>? = null,
)
