/*
 * Serializable Gson model for one reward channel: title, button text, link and picture, each
 * defaulting to an empty string.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Channel(
    @SerializedName("title")
        val title: String? = "",
    @SerializedName("button")
        val button: String? = "",
    @SerializedName("link")
        val link: String? = "",
    @SerializedName("pic")
        val pic: String? = ""
) : Serializable
