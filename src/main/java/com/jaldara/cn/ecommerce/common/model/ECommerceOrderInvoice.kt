package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * E-Commerce Order Invoice data model
 */

data class ECommerceOrderInvoice(
    @SerializedName("invoiceApplyNo")
    val invoiceApplyNo: String?,
    @SerializedName("invoiceChannel")
    val invoiceChannel: String?,
    @SerializedName("invoiceState")
    val invoiceState: String?
)
