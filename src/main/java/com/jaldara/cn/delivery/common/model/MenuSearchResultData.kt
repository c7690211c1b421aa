/*
 * Gson target for a menu search response: result products, products under the
 * bff_recommend_products key, and new products with their title. Every field is nullable, so any
 * key may be absent.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class MenuSearchResultData(
    @SerializedName("bff_products")
    val bffProducts: List<MenuSearchResultProduct>?,
    @SerializedName("bff_whats_new_products_title")
    val whatsNewTitle: String?,
    @SerializedName("bff_recommend_products")
    val bffNearbyStoreProducts: List<MenuSearchResultProduct>?,
    @SerializedName("bff_whats_new_products")
    val whatsNewProducts: List<DeliveryMenuProduct>?
)
