/*
 * Holds one order entry of an invoice listing as Gson reads it from JSON; @SerializedName binds
 * each property to its key, so renaming a property leaves the wire format unchanged.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null; createDate reads the
 * snake_case key create_date while the rest use camelCase.
 */
data class ECommerceInvoiceOrder(
  @SerializedName("id") val id: String?,
  @SerializedName("channel") val channel: String?,
  @SerializedName("invoiceTypeNote") val invoiceTypeNote: String?,
  @SerializedName("create_date") val createDate: Long?,
  @SerializedName("createDateStr") val createDateStr: String?,
  @SerializedName("storeId") val storeId: String?,
  @SerializedName("storeName") val storeName: String?,
  @SerializedName("amount") val amount: Int?,
  @SerializedName("orderNo") val orderNo: String?,
  @SerializedName("omsOrderNo") val omsOrderNo: String?,
  @SerializedName("channelOrderNo") val channelOrderNo: String?,
  @SerializedName("payTime") val payTime: String?,
  @SerializedName("businessSubTypeCode") val businessSubTypeCode: String?,
  @SerializedName("shopName") val shopName: String?
)
