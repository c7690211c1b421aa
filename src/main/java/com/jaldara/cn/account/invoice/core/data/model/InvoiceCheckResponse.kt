/*
 * Gson-mapped invoice check result whose snake_case JSON keys map onto camelCase properties, with
 * verifyState declared to default to an empty string.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.delivery.common.model.Copyright

data class InvoiceCheckResponse(
    val regex: InvoiceRegex?,
    @SerializedName("verify_state") val verifyState: String = "",
    @SerializedName("can_invoice_amount") val canInvoiceAmount: Int,
    @SerializedName("order_list") val orderList: List<InvoiceOrderInfo>,
    @SerializedName("bff_copywriting")val copyright: Copyright
)
