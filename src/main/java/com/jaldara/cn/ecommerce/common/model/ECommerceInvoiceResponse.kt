/*
 * Wraps one page of invoice orders with its page index, page size and a bffCopywriting object, all
 * nullable, for Gson to fill.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceInvoiceResponse(
  @SerializedName("orders") val orders: List<ECommerceInvoiceOrder>?,
  @SerializedName("pageIndex") val pageIndex: Int?,
  @SerializedName("pageSize") val pageSize: Int?,
  @SerializedName("bffCopywriting") val bffCopywriting: ECommerceInvoiceBffCopywriting?
)
