/*
 * Gson body for a card delete identified by a nullable friend_customer_id.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupCoffeeCardDeleteNormalBody(
    @SerializedName("friend_customer_id")
    val friendCustomerId: String?,
)
