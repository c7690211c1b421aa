/*
 * Request body that wraps the list of email entries under email_list.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceEmailRequest(@SerializedName("email_list") val email: List<EmailList>)
