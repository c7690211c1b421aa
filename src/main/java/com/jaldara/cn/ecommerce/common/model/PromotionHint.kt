/*
 * Holds promotion hint data mapped from JSON keys by Gson, with separate hint texts for Android
 * and iOS.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PromotionHint(
    @SerializedName("showHint")
    val showHint: String? = null,
    @SerializedName("hintText")
    val hintText: String? = null,
    @SerializedName("hintTextAndroid")
    val hintTextAndroid: String? = null,
    @SerializedName("hintTextIos")
    val hintTextIos: String? = null,
    @SerializedName("matchHighest")
    val matchHighest: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("isCheckActivity")
    val isCheckActivity: Boolean? = false,
    @SerializedName("linkName")
    val linkName: String? = null,
    @SerializedName("activityId")
    val activityId: String? = null
)
