/*
 * Bundles a promotion with its tab data and a free-form saBase map.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class LimitedTimePromotion(
    val promotion: Promotion?,
    val commonTab: CommonTabModel?,
    val saBase: Map<String, Any>?
) : Serializable
