/*
 * Pairs a nullable name with a nullable link, neither with a default.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

data class NewInstruction(
    val name: String?,
    val link:String?
)
