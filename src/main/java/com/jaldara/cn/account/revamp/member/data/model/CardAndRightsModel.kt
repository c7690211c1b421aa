/*
 * Gson-mapped card-and-rights section: two clause links, a title, CardAndRightsData entries and
 * member strings.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName

data class CardAndRightsModel(
    @SerializedName("clauseRights")
    val clauseRights: ClauseRights? = null,
    @SerializedName("clauseStarClub")
    val clauseStarClub: ClauseStarClub? = null,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("data")
    val data: List<CardAndRightsData>? = null,
    @SerializedName("memberStr")
    val memberStr: List<String>? = null
)
