/*
 * Gson-mapped pair of one member card and its rights, both optional and defaulting to null.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName

data class CardAndRightsData(
    @SerializedName("memberCard")
    val memberCard: MemberCard? = null,
    @SerializedName("memberRights")
    val memberRights: MemberRights? = null
)
