/*
 * Carries the body of an add-to-cart request made from the menu, which Gson serializes with
 * snake_case names. Optional fields default to null. loyaltyTier defaults to the session's tier
 * uppercased with Locale.ROOT, and it reads the application singleton whenever an instance is
 * built without that value.
 */
package com.jaldara.cn.mop.common.entry

import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import java.util.Locale

data class ProductAddCartMenuRequest(
        @SerializedName("store_id") val storeId: String,
        @SerializedName("activity_list") val activityList: List<String>,
        @SerializedName("product_amount") val productAmount: Int,
        @SerializedName("reserve_order") val reserveOrder: Int? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("payment_price") val paymentPrice: Int? = null,
        @SerializedName("stars_bonus") val starsBonus: PromotionStarsBonus? = null,
        @SerializedName("promotion") val promotion: Map<String, Any>? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("loyalty_tier") val loyaltyTier: String? =
                MainApplication.getInstance().session.loyaltyTier.uppercase(Locale.ROOT),
)
