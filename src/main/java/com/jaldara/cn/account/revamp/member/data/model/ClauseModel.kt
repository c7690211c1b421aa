/*
 * Serializable Gson model of a titled link; both fields default to an empty string.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClauseModel(
        @SerializedName("link")
        val link: String? = "",
        @SerializedName("title")
        val title: String? = ""
) : Serializable
