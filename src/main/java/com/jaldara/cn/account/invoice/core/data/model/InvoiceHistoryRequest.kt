/*
 * Paging parameters for the invoice history request, sent as page and page_size.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceHistoryRequest(
    @SerializedName("page") val page: Int,
    @SerializedName("page_size") val pageSize: Int
)
