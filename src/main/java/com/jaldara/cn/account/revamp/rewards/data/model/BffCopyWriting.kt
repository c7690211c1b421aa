/*
 * Gson-mapped copy texts for an out-of-use-time notice, plus an optional ChannelMap of channel
 * entries.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class BffCopyWriting(
    @SerializedName("outOfUseTimeTitle") val outOfUseTimeTitle: String? = "",
    @SerializedName("outOfUseTimeDesc") val outOfUseTimeDesc: String? = "",
    @SerializedName("channelMap") val channelMap: ChannelMap? = null
)
