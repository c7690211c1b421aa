/*
 * Request body for a paged lookup bounded by start and end times and filtered by order type; every
 * field is nullable.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class BatchInvoiceRequest(
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("page_number")
    val pageNumber: Int?,
    @SerializedName("page_size")
    val pageSize: Int?
)
