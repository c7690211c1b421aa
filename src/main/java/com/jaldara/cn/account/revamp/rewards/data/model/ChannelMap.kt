/*
 * Gson-mapped, Serializable titled group of ChannelItem entries; the list stays null, not empty,
 * when the JSON omits it.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChannelMap(
    @SerializedName("channelList") val channelList: List<ChannelItem>? = null,
    @SerializedName("title") val title: String? = ""
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
