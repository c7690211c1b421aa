/*
 * Models one store's pickup cart as parsed by Gson: store identity, status and open reminder,
 * grouped and flat product lists, per-line price info, promotion hint, integer totals, and city
 * with coordinates.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The property productsGroups reads the JSON key productGroups, while products has no annotation,
 * so Gson matches it by its own name; being var, it can be replaced after parsing.
 */
data class PickUpProductListInfo(
        @SerializedName("storeId")
        val storeId: String? = null,
        @SerializedName("storeName")
        val storeName: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("businessClose")
        val businessClose: String? = null,
        @SerializedName("productGroups")
        val productsGroups: List<ECommerceProductGroups>? = null,
        var products: List<PickUpProductInfo>? = null,
        @SerializedName("bffPromotionHintV2") val bffPromotionHint: PromotionHint? = null,
        @SerializedName("discountAmountInt") val discountAmountInt: Int? = null,
        @SerializedName("storeOpenRemind") val storeOpenRemind: Int? = null,
        @SerializedName("subTotalInt") val subTotalInt: Int? = null,
        @SerializedName("cartInfoList") val cartInfoList: List<ECommerceOrderProductPriceInfo>,
        @SerializedName("city") val city: String,
        @SerializedName("cityCode") val cityCode: String,
        @SerializedName("cityEn") val cityEn: String,
        @SerializedName("latitude") val latitude: String? = null,
        @SerializedName("longitude") val longitude: String? = null
)
