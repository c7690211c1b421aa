/*
 * Serializable Gson model of the rights clause: a link and title, each defaulting to empty.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClauseRights(
        @SerializedName("link")
        val link: String? = "",
        @SerializedName("title")
        val title: String? = ""
) : Serializable
