/*
 * Describes an upgrade option, mapped from JSON keys by Gson: an enable flag, title texts, a
 * button label, a link, and an effective date with its own display flag.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that fills
 * them.
 */
data class UpgradeChannel(@SerializedName("enable") val enable: Boolean? = false,
                          @SerializedName("title") val title: String? = "",
                          @SerializedName("subTitle") val subTitle: String? = "",
                          @SerializedName("button") val button: String? = "",
                          @SerializedName("link") val link: String? = "",
                          @SerializedName("effectiveDate") val effectiveDate: String? = "",
                          @SerializedName("effectiveDateEnable") val effectiveDateEnable: Boolean? = false,
) : Serializable
