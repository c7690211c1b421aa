/*
 * Holds member fields read from JSON by Gson. Two fields take snake_case keys through
 * SerializedName, and only nudge can be reassigned after construction.
 */
package com.jaldara.cn.obletor.home.network.data

import com.google.gson.annotations.SerializedName

data class ObleTorMember(
    val button: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val starPoints: Float? = 0f,
    val progress: String? = null,
    val loyaltyTier: String? = null,
    @SerializedName("coffee_slogan")
    val coffeeSlogan: String? = null,
    @SerializedName("coffee_slogan_enable")
    val coffeeSloganEnable: Boolean? = false,
    val diffDay: Int? = 0,
    var nudge: List<Nudge>? = null
)
