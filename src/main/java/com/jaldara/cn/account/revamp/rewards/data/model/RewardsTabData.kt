/*
 * Wraps the tab list, the sub-tab list and the flag for showing expired coupons, each nullable.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class RewardsTabData(
    @SerializedName("tabList")
    val tabList: List<TabData>? = null, //页签数据
    @SerializedName("subTabList")
    val subTabList: List<SubTabData>? = null, //子页签数据
    @SerializedName("isQueryAll")
    val isQueryAll: Boolean? = false // 	是否展示"已失效"的券，默认 false
)
