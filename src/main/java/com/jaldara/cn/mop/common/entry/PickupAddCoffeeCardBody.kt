package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.coffee.card.fragment.PopupCoffeeCardProduct

/**
 * Request body of addCoffeeCard: the products picked in the save-to-coffee-card reminder, saved
 * in one request.
 */
data class PickupAddCoffeeCardBody(
        @SerializedName("items")
        val items: List<PopupCoffeeCardProduct>
)
