/*
 * Holds the logo, title, icon and background strings that Gson reads from JSON, as a Serializable
 * value.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FootMarkContent(
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("background")
    val background: String? = "",
) : Serializable  {
    companion object {
        /**
         * A fixed serialization version keeps stored instances readable while the fields stay
         * unchanged.
         */
        const val serialVersionUID = 1L
    }
}
