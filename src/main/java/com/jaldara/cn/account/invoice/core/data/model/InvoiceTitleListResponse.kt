/*
 * Gson-mapped result listing buyer titles, the default title and commit text, each null when the
 * JSON omits it.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceTitleListResponse(
    val titles: List<InvoiceBuyer>?,
    @SerializedName("default_title")
    val defaultTitle: InvoiceBuyer?,
    @SerializedName("commit_text")
    val commitText: CommitText?
)
