/*
 * Gson-mapped pay-order response with nullable fields and one paStatus check.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * orderUUID, settlementCode and settlementInfo lack defaults, so Kotlin callers must pass them,
 * even as null.
 */
data class ECommercePayOrderResponse(
    val prePaidCode: String? = null,
    val orderCode: String? = null,
    val partnerId: Int? = null,
    val stationId: String? = null,
    val appId: String? = null,
    val meta: List<ECommercePayMeta>? = null,
    @SerializedName("svcAmount")
    val svcAmount: Int? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("orderUUID")
    val orderUUID: String?,
    @SerializedName("settlementCode")
    val settlementCode: String?,
    @SerializedName("settlementInfo")
    val settlementInfo: String?,
    val paStatus: Int? = null,
    val paStatusMessage: String? = null
) {

    fun showPaDialog(): Boolean {
        // True only for paStatus 2 or 4; null or any other value, say 3, gives false.
        return paStatus == 2 || paStatus == 4
    }
}
