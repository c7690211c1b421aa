/*
 * Request body carrying one non-null invoice application number under invoice_apply_no.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceCancelRequest(
    @SerializedName("invoice_apply_no") val invoiceApplyNo: String
)
