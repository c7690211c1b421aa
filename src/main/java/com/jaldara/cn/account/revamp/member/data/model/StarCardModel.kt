/*
 * Star card title and enable flag, mapped from JSON keys by Gson and Java-serializable.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StarCardModel(@SerializedName("title") val title: String? = "",
                         @SerializedName("enable") val enable: Boolean? = false,
) : Serializable
