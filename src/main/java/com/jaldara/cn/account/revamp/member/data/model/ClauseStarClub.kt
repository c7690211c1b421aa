/*
 * Serializable Gson model of the star-club clause link and title.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClauseStarClub(
        @SerializedName("link")
        val link: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("highlightKeywords")
        val highlightKeywords: String?
) : Serializable
