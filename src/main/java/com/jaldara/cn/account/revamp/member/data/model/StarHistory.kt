package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation keeps the JSON key fixed if code shrinking renames the property.
 */
data class StarHistory(@SerializedName("title") val title: String? = "")
