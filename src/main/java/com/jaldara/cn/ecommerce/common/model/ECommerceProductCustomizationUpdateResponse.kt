/*
 * Reports stars earned after a customization update; only starEarned has an explicit JSON name,
 * and doubleStar defaults to false.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceProductCustomizationUpdateResponse(
    @SerializedName("starEarned") val starEarned: String?,
    val baseStars: String? = null,
    val bonusStars: String? = null,
    val doubleStar: Boolean? = false,
    val extStars: String? = null
)
