/*
 * Models the Gson-named JSON body for requesting a pickup order's detail. When callers leave them
 * out, loyalty tier, birthday, personalization toggle, ad code and device data default to values
 * read from the application singleton at construction time.
 */
package com.jaldara.cn.mop.common.entry

import app.core.MainApplication
import app.mop.tracking.PickupDataFactory
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupData

data class PickupOrderDetailRequest(
    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("loyaltyTier")
    val loyaltyTier: String = MainApplication.getInstance().session.loyaltyTier,

    @SerializedName("is_pay_success")
    val isPaySuccess: Int? = null,

    // Ad code and device data are only filled in for a successful payment
    @SerializedName("ad_code")
    val adCode: String? = isPaySuccess?.takeIf { it == 1 }?.let {
        // When isPaySuccess is 1, the tracker's ad code is used, and a null value becomes an empty
        // string; for 0, 2 or null the field stays null.
        MainApplication.getInstance().locationTracker.adCodeData.value as String? ?: ""
    },

    @SerializedName("user_device")
    val userDevice: PickupData? = isPaySuccess?.takeIf { it == 1 }?.let {
        // Built only under the same isPaySuccess == 1 condition as adCode, otherwise null.
        PickupDataFactory.buildPickupData(MainApplication.getInstance())
    },

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("coffee_card_switch")
    val coffeeCardSwitch: Int? = null,

    @SerializedName("store_id")
    val storeId: String? = null,

    @SerializedName("store_name")
    val storeName: String? = null,

    @SerializedName("user_birthday")
    val userBirthday: String? = MainApplication.getInstance().session.birthday,

    @SerializedName("personalization_toggle")
    val personalizationToggle: Boolean? = MainApplication.getInstance().session.personalizedPush
)
