/*
 * Gson request body naming an invoice application, with optional page number and page size for
 * listing.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceListRequest(
    @SerializedName("invoice_apply_no")
    val invoiceApplyNo: String,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("page_size")
    val pageSize: Int?
)
