/*
 * Describes one payment channel read by Gson, with each property mapped to the JSON key of the
 * same name.
 */
package com.jaldara.cn.giftcard.revamp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a key missing from the JSON can leave even non-null properties
 * null.
 */
data class PayChannel(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("payChannel")
    val payChannel: String,
    @SerializedName("schemeUrl")
    val schemeUrl: String,
    @SerializedName("shouldUseSDKWay")
    val shouldUseSDKWay: Boolean,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("unavailablePrompt")
    val unavailablePrompt: String?,
    @SerializedName("saEvent")
    val saEvent: Map<String, Any>?
)
