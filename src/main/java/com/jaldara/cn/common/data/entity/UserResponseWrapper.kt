/*
 * Gson maps the haveMoreAccounts and msrAccounts JSON keys onto a flag and a user list.
 */
package com.jaldara.cn.common.data.entity

import com.google.gson.annotations.SerializedName

data class UserResponseWrapper(@SerializedName("haveMoreAccounts") val hasMoreAccount: Boolean = false,
                               @SerializedName("msrAccounts") val multiAccounts: List<UserResponse>)
