/*
 * Holds the channel, channel type, start and end dates, page index and page size for an invoice
 * query, each mapped by Gson to its @SerializedName key.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceInvoiceBody(
    @SerializedName("channel") val channel: String?,
    @SerializedName("channelType") val channelType: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("pageIndex") val pageIndex: Int?,
    @SerializedName("pageSize") val pageSize: Int?
)
