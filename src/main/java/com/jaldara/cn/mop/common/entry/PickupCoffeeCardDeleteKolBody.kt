/*
 * Gson body for a card delete identified by a nullable kol_social_id.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupCoffeeCardDeleteKolBody(
    @SerializedName("kol_social_id")
    val kolSocialId: Int?,
)
