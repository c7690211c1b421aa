/*
 * Holds the request body for a store lookup by product: nullable product id and SKU, reservation
 * flag, expected date, string coordinates, store id and menu number, each mapped to a snake_case
 * JSON key.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class StoreListByProductRequestBody(
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("product_sku")
    val productSku: String?,
    @SerializedName("reserve_order")
    val reserveOrder: Int?,
    @SerializedName("expect_date")
    val expectDate: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("menu_no")
    val menuNo: Int?
)
