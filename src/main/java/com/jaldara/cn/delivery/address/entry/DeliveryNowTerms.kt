/*
 * Gson maps the JSON keys title, cta and content onto these nullable strings.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class DeliveryNowTerms(
    @SerializedName("title")
    val title: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("content")
    val content: String?
)
