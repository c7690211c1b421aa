/*
 * Gson-mapped listing result: the invoice orders plus server copywriting, each null when the JSON
 * omits it.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceListResponse(
    @SerializedName("order_list")
    val orderList: List<InvoiceOrder>?,
    @SerializedName("bff_copywriting")
    val bffCopywriting: InvoiceBffCopywriting?
)
