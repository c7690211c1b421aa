/*
 * Request body for a cart promotion call, serialized by Gson with snake_case keys, gathering
 * store, user, activity and cart product data. The stars bonus, promotion map and city stay null
 * unless a caller supplies them.
 */
package com.jaldara.cn.drarovan.cart.model

import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import java.util.Locale

/**
 * Omitting loyaltyTier reads MainApplication's session at construction, so that session must be
 * available; type has no annotation, so Gson uses the key type.
 */
data class AddCartPromotionRequest(
    val type: Int?,
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("contains_food") val containsFood: Boolean?,
    @SerializedName("activity_list") val activityList: List<String>?,
    @SerializedName("product_amount") val productAmount: Int?,
    @SerializedName("username") val username: String?,

    @SerializedName("cart_product_list") val cartProducts: List<AddCartPromotionProduct>?,
    @SerializedName("stars_bonus") val starsBonus: PromotionStarsBonus? = null,
    @SerializedName("promotion") val promotion: Map<String, Any>? = null,
    @SerializedName("city") val city: String? = null,
    // Defaults to the session's loyalty tier in upper case
    @SerializedName("loyalty_tier") val loyaltyTier: String? = MainApplication.getInstance().session.loyaltyTier.uppercase(Locale.ROOT)
)
