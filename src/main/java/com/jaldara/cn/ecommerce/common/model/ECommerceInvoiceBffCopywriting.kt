/*
 * Carries the text for an invoice screen, plus a nested blank-list note and a date range, filled
 * by Gson through the @SerializedName keys.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class ECommerceInvoiceBffCopywriting(
    @SerializedName("title") val title: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("btnText") val btnText: String?,
    @SerializedName("closeBtn") val closeBtn: String?,
    @SerializedName("blankInvoiceListNote") val blankInvoiceListNote: ECommerceInvoiceBlankInvoiceListNote?,
    @SerializedName("dateRange") val dateRange: ECommerceInvoiceDateRange?
)
