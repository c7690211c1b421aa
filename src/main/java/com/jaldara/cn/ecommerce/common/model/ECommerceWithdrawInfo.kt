/*
 * Carries pickup QR and order-number details read by Gson; each field defaults to null when its
 * key is absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceWithdrawInfo(
    @SerializedName("pickupQrUrl")
    val pickupQrUrl: String? = null,
    @SerializedName("pickupQrInfo")
    val pickupQrInfo: String? = null,
    @SerializedName("orderNoInfo")
    val orderNoInfo: String? = null
)
