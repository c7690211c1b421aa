/*
 * Pairs an email or username with a session id; Gson writes them as userInfo and tempId.
 */
package com.jaldara.cn.common.data.entity

import com.google.gson.annotations.SerializedName

data class VerifyAccountEntity(
    @SerializedName("userInfo")
    private val emailOrUsername: String,
    @SerializedName("tempId")
    private val sessionId: String
)
