/*
 * Gson request body for loading retention coupons for a channel, page and store. The last three
 * fields default to values read from the MainApplication singleton when the object is built: the
 * tracked location's ad code (null when there is no location), the session's loyalty tier, and a
 * device entity built from the application.
 */
package com.jaldara.cn.drarovan.coupon.entry.request

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity
import app.common.request.buildDeviceEntity
import app.core.MainApplication

/**
 * The defaults are evaluated on each construction that leaves them out, so a caller can pass any
 * of them explicitly.
 */
data class RetentionCouponRequestBody(
        @SerializedName("channel")
        val channel: String,
        @SerializedName("page")
        val page: Int,
        @SerializedName("store_id")
        val storeId: String,
        @SerializedName("store_name")
        val storeName: String?,
        @SerializedName("reserve_order")
        val reserveOrder: Int?,
        @SerializedName("expect_date")
        val expectDate: String?,
        @SerializedName("client_date")
        val clientDate: String,
        @SerializedName("ad_code")
        val adCode: String? = MainApplication.getInstance().locationTracker.location?.adCode,
        @SerializedName("member_level")
        val memberLevel: String = MainApplication.getInstance().session.loyaltyTier,
        @SerializedName("user_device")
        val userDevice: DeviceEntity = buildDeviceEntity(MainApplication.getInstance())
)
