/*
 * Holds texts, button labels, a note and a date range that Gson fills from JSON; description maps
 * by its own name.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class Copyright(
    @SerializedName("title") val title: String?,
    @SerializedName("info") val info: String?,
    val description: String?,
    @SerializedName("btn_text") val btnText: String?,
    @SerializedName("close_btn") val closeBtn: String?,
    @SerializedName("blank_invoice_list_note") val blankInvoiceListNote: BlankInvoiceListNote?,
    @SerializedName("date_range") val dateRange: DateRange?
) {
  /**
   * True only when info is neither null nor empty; a blank string still counts.
   */
  fun showTip() = !info.isNullOrEmpty()
}
