/*
 * Holds a user record that Gson reads from JSON. Some keys differ from the property names: tempId
 * becomes sessionId, lastTxnTime becomes lastConsumptionDate, and 3ppType becomes requireType.
 */
package com.jaldara.cn.common.data.entity

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.LoginAvatar

data class UserResponse(
    @SerializedName("maskName")
    val maskName: String,
    @SerializedName("tempId")
    val sessionId: String,
    @SerializedName("3ppType")
    val requireType: List<String>?,
    @SerializedName("avatar")
    val avatar: LoginAvatar?,
    @SerializedName("lastTxnTime")
    val lastConsumptionDate: String?,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("sourceEnum")
    val sourceEnum: Int
)
