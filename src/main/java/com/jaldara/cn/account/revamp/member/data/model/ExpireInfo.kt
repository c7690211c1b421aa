/*
 * Carries a nullable expiry date and clause link as a Serializable value.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class ExpireInfo(
    val expireDate: String? = null,
    val clauseLink: String? = null
) : Serializable
