/*
 * Holds one store's pickup opening and closing times, day, status code and display text, read from
 * JSON by Gson under the keys named in each annotation.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON simply leaves that field null.
 */
data class ECommercePickupBusinessInfo(
        @SerializedName("businessOpenTime") val businessOpenTime: String?,
        @SerializedName("businessCloseTime") val businessCloseTime: String?,
        @SerializedName("day") val day: String?,
        @SerializedName("storeStatus") val storeStatus: Int?,
        @SerializedName("businessImageUrl") val businessImageUrl: String?,
        @SerializedName("businessText") val businessText: String?,
        @SerializedName("latestPickupTimeInfo") val latestPickupTimeInfo: String?,
        @SerializedName("storeStatusInfo") val storeStatusInfo: String?
)
