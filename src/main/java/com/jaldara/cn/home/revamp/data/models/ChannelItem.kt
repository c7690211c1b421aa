/*
 * Parcelable channel entry; convertToChosenChannel maps it to a ChosenChannel by matching
 * channelFlag to a ChannelType alias.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.channel.ChannelType
import app.channel.ChosenChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelItem(
    val title: String? = "",
    val subtitle: String? = "",
    val deeplink: String? = "",
    val icon: String? = "",
    val channel: String? = "",
    val channelFlag: String? = ""
) : Parcelable {
    fun convertToChosenChannel(): ChosenChannel? {
        // The first ChannelType whose alias equals channelFlag wins; a null flag matches only a
        // null alias.
        for(item in ChannelType.values()) {
            if(item.alias == channelFlag) {
                // Only deeplink is defaulted to an empty string.
                return ChosenChannel(item, icon, title, subtitle,deeplink ?: "")
            }
        }
        return null
    }
}
