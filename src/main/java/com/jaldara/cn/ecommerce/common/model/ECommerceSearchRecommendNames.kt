/*
 * Gson model of a recommended search name. productType and activityId have no SerializedName, so
 * Gson matches them by their property names.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceSearchRecommendNames(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("nameWithColor")
        val nameWithColor: String?,
        val productType:String?,
        val activityId:String?
)
