/*
 * Gson-mapped holder pairing a banner image URL with a deep link.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

data class CalleVioOperation(
    @SerializedName(value = "banner") val bannerImageUrl: String?,
    @SerializedName(value = "deeplink") val deepLink: String?
)
