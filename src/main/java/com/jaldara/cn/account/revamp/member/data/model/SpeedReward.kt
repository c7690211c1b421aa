/*
 * Gson-mapped reward entry with button text, an enable flag, description, tips, link, picture and
 * a CommonTabModel.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "pic" fills the property picture; enable defaults to false, but an explicit null
 * stays null.
 */
data class SpeedReward(
    @SerializedName("button") val button: String? = "",
    @SerializedName("enable") val enable: Boolean? = false,
    @SerializedName("desc") val desc: String? = "",
    @SerializedName("tips") val tips: String? = "",
    @SerializedName("link") val link: String? = "",
    @SerializedName("pic") val picture: String? = "",
    @SerializedName("commonTab") val commonTab: CommonTabModel? = null
) : Serializable
