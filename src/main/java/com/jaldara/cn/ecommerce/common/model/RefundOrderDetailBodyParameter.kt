/*
 * Carries one refund line item's quantity, reason code, image and menu SKU id, and Gson maps each
 * property to the JSON key of the same name.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class RefundOrderDetailBodyParameter(
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("refundReasonCode")
        val refundReasonCode: String? = null,
        @SerializedName("img")
        val img: String? = null,
        @SerializedName("menuSkuId")
        val menuSkuId: String?
)
