/*
 * Gson-parsed pickup product list response with the available count, filter results, products,
 * current city and store name; storeName is matched by its property name.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupProductResponse(

    @SerializedName("availableProductsQty")
    val availableProductsQty: Int?,

    @SerializedName("filterResults")
    val filterResults: List<ECommerceProductFilterResult>?,

    @SerializedName("productList")
    val productList: List<ECommercePickupProduct>?,

    @SerializedName("currentCity")
    val currentCity: ECommercePickupStoreCity,

    val storeName: String?

)
