/*
 * Holds the body for a cart detail request that Gson serializes under snake_case keys. Only
 * storeId is required.
 */
package com.jaldara.cn.mop.common.entry

import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import java.util.Locale

/**
 * With the default loyaltyTier, building the object reads the application session and casts its
 * tier to String, so the session must already hold a non-null String. The value is then uppercased
 * with Locale.ROOT.
 */
data class PickupCartDetailRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("reserve_order")
    val reserveOrder: Int? = null, // 是否预定单
    @SerializedName("expect_date")
    var expectDate: String? = null,
    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null,
    @SerializedName("popup_times")
    val popupTimes: Int? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("loyalty_tier")
    val loyaltyTier: String? = (MainApplication.getInstance().session.loyaltyTier as String).uppercase(Locale.ROOT)
)
