/*
 * Describes a cart detail reply as Gson reads it, with every field nullable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Three lists use names that differ from their JSON keys: productList reads storeList,
 * suspensionStoreProductList reads suspensionStoreList, and invalidProductList reads
 * invalidStoreList. totalSelectedQty has no annotation, so Gson matches it by its field name.
 */
data class ECommerceMopCartDetailResponse (
    @SerializedName("bffCopywriting")
    val bffCopywriting: PickupBagBffCopywriting? = null,

    @SerializedName("totalPrice")
    val totalPrice: String? = null,

    @SerializedName("goodsLimited")
    val goodsLimited: Int? = null,

    @SerializedName("skuLimited")
    val skuLimited: Int? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("storeList")
    val productList: List<PickUpProductListInfo>? = null,

    @SerializedName("productCount")
    val productCount: Int? = 0,

    val totalSelectedQty: Int? = 0,

    @SerializedName("suspensionStoreList")
    val suspensionStoreProductList: List<PickUpProductListInfo>? = null,

    @SerializedName("invalidStoreList")
    val invalidProductList: List<PickUpProductListInfo>? = null,

    @SerializedName("updateCode")
    val updateCode: Int? = null,

    @SerializedName("updateInfo")
    val updateInfo: String? = null
)
