/*
 * Names one order for an invoice info query; its JSON keys are camelCase rather than snake_case.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceInfoQueryRequest(
    @SerializedName("channel") val channel: String,
    @SerializedName("channelOrderNo") val channelOrderNo: String,
    @SerializedName("orderNo") val orderNo: String
)
