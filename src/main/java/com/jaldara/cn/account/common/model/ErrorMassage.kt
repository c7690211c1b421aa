/*
 * Title and content text for an error message; both are nullable and default to empty strings.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class ErrorMassage(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("content")
        val content: String? = ""
)
