/*
 * Gson-mapped reward payload holding a channel list, a common tab and a picture; every field
 * defaults to null, so it can be built with no arguments.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseReward(
    @SerializedName("channels")
        val channels: List<Channel>? = null,
    @SerializedName("commonTab")
        val commonTab: CommonTabModel? = null,
    @SerializedName("picture")
        val picture: String? = null
) : Serializable
