/*
 * Gson-mapped, Serializable channel entry that becomes a ChosenChannel when its channelFlag equals
 * some ChannelType alias.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.channel.ChannelType
import app.channel.ChosenChannel

data class ChannelItem(
    @SerializedName("title") val title: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("deeplink") val deeplink: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("channel") val channel: String? = "",
    val channelFlag: String? = ""
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }

    // Maps channelFlag to the matching channel type; null when no type matches.
    fun convertToChosenChannel() =
        ChannelType.values().find { it.alias == channelFlag }
            ?.let {
                // The first ChannelType whose alias equals channelFlag wins; a null deeplink is
                // passed as an empty string, while icon, title and subtitle pass through
                // unchanged.
                ChosenChannel(it, icon, title, subtitle, deeplink ?: "")
            }
}
