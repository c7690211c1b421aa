/*
 * Gson-mapped partner entry holding a name and an icon, both defaulting to empty strings.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Partner(
    @SerializedName("name") val name: String? = "",
    @SerializedName("icon") val icon: String? = ""
) : Serializable
