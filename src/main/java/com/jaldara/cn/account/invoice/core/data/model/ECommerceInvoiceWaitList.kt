/*
 * Carries a channel, a start and end date, and a page index and size under the annotated JSON
 * names; each may be null.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class ECommerceInvoiceWaitList(
    @SerializedName("channel") val channel: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("pageIndex") val pageIndex: Int?,
    @SerializedName("pageSize") val pageSize: Int?
)
