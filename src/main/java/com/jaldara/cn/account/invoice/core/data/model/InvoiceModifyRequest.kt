/*
 * Gson request body pairing an invoice application number with the buyer details to modify; both
 * may be null.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceModifyRequest(
    @SerializedName("invoice_apply_no")
    val invoiceApplyNo: String?,
    @SerializedName("buyer_info")
    val buyerInfo: InvoiceBuyer?
)
