/*
 * Holds one store's cart as Gson maps it from JSON, with snake_case keys bound by SerializedName;
 * promotion is the only field reassignable after parsing.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class ShoppingCart(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("delivery_price")
    val deliveryPrice: Int,
    @SerializedName("product_price")
    val productPrice: Int?,
    @SerializedName("package_price")
    val packagePrice: Int?,
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    val products: List<ProductInCart>?,
    var promotion: CartPromotion?
)
