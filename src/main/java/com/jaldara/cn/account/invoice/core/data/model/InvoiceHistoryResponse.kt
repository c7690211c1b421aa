/*
 * Invoice history reply; applyList stays null when apply_list is absent.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceHistoryResponse(@SerializedName("apply_list") val applyList: List<InvoiceApply>?)
