/*
 * Carries the reply to a pickup payment call: a state code and message, verification and
 * settlement data, order and prepay identifiers, and a status that showPaDialog checks.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupPayRes(
    val meta: ECommercePickupMeta? = null,
    val prePayOrderId: String? = null,
    val orderId: String? = null,
    val partnerId: Int? = null,
    val appId: String? = null,
    @SerializedName("stateCode") val stateCode: Int?,
    @SerializedName("stateMsg") val stateMsg: String?,
    @SerializedName("verify") val verify: ECommerceVerifyCheckResponse?,
    @SerializedName("settlementCode") val settlementCode: String?,
    @SerializedName("settlementInfo") val settlementInfo: String?,
    val paStatus: Int? = null,
    val paStatusMessage: String? = null,
) {
    //paStatus 为 2 或 4 时需要弹窗
    fun showPaDialog(): Boolean {
        // A null paStatus equals neither 2 nor 4, so the check returns false when the field is
        // absent.
        return paStatus == 2 || paStatus == 4
    }
}
