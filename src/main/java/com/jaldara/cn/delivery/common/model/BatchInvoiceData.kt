/*
 * Groups invoice orders with the copywriting object read from the bff_copywriting key.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class BatchInvoiceData(
    @SerializedName("orders")
    val orders: List<BatchInvoiceOrder>?,
    @SerializedName("bff_copywriting")
    val bffCopyright: Copyright?
)
