/*
 * Describes a location that the menu detail request nests as its gdCity field: coordinates,
 * administrative divisions, codes and address, each optional.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are Doubles, while cityCode and adCode stay Strings, so the codes keep their exact
 * text, including any leading zeros.
 */
data class ECommercePickupMenuDetailCity(
        @SerializedName("longitude")
        val longitude: Double? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("province")
        val province: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("district")
        val district: String? = null,
        @SerializedName("cityCode")
        val cityCode: String? = null,
        @SerializedName("adCode")
        val adCode: String? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("country")
        val country: String? = null
)
