/*
 * Carries one invoice application number, declared non-null, read by Gson.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceBatchResponse(
    @SerializedName("invoice_apply_no") val invoiceApplyNo: String
)
