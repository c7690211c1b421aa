/*
 * Mutable holder grouping a title with member rights, clause rights and star-club clause sections,
 * all optional.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class RightsModel(
    var title: String? = "",
    var memberRights: MemberRights? = null,
    var clauseRights: ClauseRights? = null,
    var clauseStarClub: ClauseStarClub? = null
) : Serializable
