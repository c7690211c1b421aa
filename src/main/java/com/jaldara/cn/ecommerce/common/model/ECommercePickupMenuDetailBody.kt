/*
 * Holds the request body for a pickup menu detail query, mapped to JSON by Gson: search, label,
 * sort, paging, filter and recommendation criteria plus store, area and city. All fields are
 * nullable with null defaults, so callers set only what a query needs.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property keeps the wire format
 * unchanged.
 */
data class ECommercePickupMenuDetailBody(
        @SerializedName("searchKey")
        val searchKey: String? = null,
        @SerializedName("labelCode")
        val labelCode: String? = null,
        @SerializedName("sort")
        val sort: ECommerceProductSort? = null,
        @SerializedName("pageSize")
        val pageSize: Int? = null,
        @SerializedName("pageNo")
        val pageNo: Int? = null,
        @SerializedName("filterResults")
        val filterResults: List<ECommerceProductFilterResult>? = null,
        @SerializedName("recommendFilterResult")
        val recommendFilterResult: ECommerceProductRecommendBody? = null,
        @SerializedName("menuSpuId")
        val menuSpuId: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("storeId")
        val storeId: String? = null,
        @SerializedName("areaId")
        val areaId: String? = null,
        @SerializedName("areaName")
        val areaName: String? = null,
        @SerializedName("gdCity")
        val gdCity: ECommercePickupMenuDetailCity? = null
)
