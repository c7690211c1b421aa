/*
 * Groups the footer's clause, star card and expiry info into one Serializable object; expireInfo
 * has no SerializedName key.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FooterModel(
    @SerializedName("clause")
    val clause: ClauseModel? = null,
    @SerializedName("starCard")
    val starCard: StarCardModel? = null,
    val expireInfo: ExpireInfo? = null
) : Serializable
