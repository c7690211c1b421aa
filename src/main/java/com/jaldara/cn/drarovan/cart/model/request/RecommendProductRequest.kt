package com.jaldara.cn.drarovan.cart.model.request

import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * When loyaltyTier is not passed, the default is null if the session has no tier. Locale.ROOT keeps
 * uppercasing independent of the device locale.
 */
data class RecommendProductRequest(

    @SerializedName("plus_type") val plusType: Boolean = false,
    @SerializedName("reserve_order") var reserveOrder: Int? = null,
    @SerializedName("delivery_provider") val deliveryProvider: Int? = null,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("expect_date") var expectDate: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("loyalty_tier") val loyaltyTier: String? = MainApplication.instance.session.loyaltyTier?.uppercase(Locale.ROOT),
)
