/*
 * Single-title star history entry, mapped from the JSON key title and Java-serializable.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StarHistory(@SerializedName("title") val title: String? = "") : Serializable
