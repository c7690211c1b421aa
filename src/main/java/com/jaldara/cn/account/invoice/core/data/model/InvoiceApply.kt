/*
 * One invoice application as Gson maps it from JSON, with its date, number, state, integer amount,
 * copywriting and buyer details. Every field is nullable, so a key missing from the payload leaves
 * that property null.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceApply(
    @SerializedName("apply_date") val applyDate: String?,
    @SerializedName("invoice_apply_no") val invoiceApplyNo: String?,
    @SerializedName("invoice_state") val invoiceState: String?,
    @SerializedName("invoice_amount") val invoiceAmount: Int?,
    @SerializedName("bff_copywriting") val bffCopywriting: BffCopywriting?,
    @SerializedName("buyer_info") val buyerInfo: InvoiceBuyer?
)
