/*
 * Request body for loading a delivery order's detail, serialized by Gson under the keys in
 * @SerializedName. Defaults are evaluated at construction from the application singleton: ad code
 * and device data depend on isPaySuccess, while loyalty tier and personalization come from the
 * current session.
 */
package com.jaldara.cn.delivery.model

import app.analytics.mod.DeviceInfoHelper
import app.core.MainApplication
import com.google.gson.annotations.SerializedName

data class DeliveryOrderDetailRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("is_pay_success")
    val isPaySuccess: Int? = null,
    // Location and device data are only attached once the payment succeeded
    @SerializedName("ad_code")
    val adCode: String? = if (isPaySuccess == 1) MainApplication.getInstance().locationTracker.location?.adCode
            ?: "" else null,
    @SerializedName("user_device")
    val userDevice: SubmitOrderUserDeviceData? = if (isPaySuccess == 1) {
        /**
         * Built only when isPaySuccess is exactly 1; null or any other value leaves userDevice
         * null, just as adCode is null then and falls back to an empty string when no location is
         * known.
         */
        DeviceInfoHelper.buildSubmitOrderUserDeviceData(
            MainApplication.getInstance()
        )
    } else {
        null
    },
    @SerializedName("store_id")
    val storeId: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,

    @SerializedName("loyaltyTier")
    val loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier,
    @SerializedName("personalization_toggle")
    val personalizationToggle: Boolean? = MainApplication.getInstance().session.personalizedPush,
)
