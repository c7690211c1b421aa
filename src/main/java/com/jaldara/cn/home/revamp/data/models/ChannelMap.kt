/*
 * Parcelable titled list of channel items that converts into ChosenChannel objects, keeping only
 * items whose flag maps to a ChannelType.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.channel.ChosenChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelMap (
    val channelList: List<ChannelItem>? = null,
    val title: String? = ""
): Parcelable {
    fun convertToChosenChannelList(): List<ChosenChannel>? {
        // A null list gives null, distinct from the empty list returned when no item matches.
        if(channelList == null) {
            return null
        }

        val returnList = arrayListOf<ChosenChannel>()
        for(item in channelList) {
            val i = item.convertToChosenChannel()
            if (i != null) {
                returnList.add(i)
            }
        }
        return returnList
    }
}
