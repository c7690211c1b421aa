/*
 * Combines speed and base rewards, cooperation data, an effective date, a clause, a title and an
 * optional limited-time promotion, all nullable.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EarnStarModel(
    @SerializedName("speedReward")
    val speedReward: SpeedReward? = null,
    @SerializedName("baseReward")
    val baseReward: BaseReward? = null,
    @SerializedName("cooperation")
    val cooperation: Cooperation? = null,
    @SerializedName("effectiveDate")
    val effectiveDate: String? = "",
    @SerializedName("clause")
    val clause: ClauseModel? = null,
    @SerializedName("title")
    val title: String? = "",
    val limitedTimePromotion: LimitedTimePromotion? = null
) : Serializable
