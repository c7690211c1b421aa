/*
 * Describes one coupon entry mapped from JSON by Gson: an enable flag defaulting to false, a link,
 * id and title defaulting to empty, and optional channel items.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.account.revamp.rewards.data.model.ChannelItem
import java.io.Serializable

data class CouponData(
    @SerializedName("enable")
    val enable: Boolean? = false,
    @SerializedName("link")
    val link: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("channelList")
    val channelList: List<ChannelItem>? = null
) : Serializable
