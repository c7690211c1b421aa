package com.jaldara.cn.common.model.msr

import com.google.gson.annotations.SerializedName

/**
 * @property customerId CustomerId
 * @property userName Username
 * @property email Email
 * @property headIcon Account head icon
 * @property sourceEnum Account provenance type
 * @property externalId External tripartite binding ID
 * @property userNameChange Has the username been modified
 * @property bindFlag Bind flag
 * @property userState User state
 * @property createTime Create time
 *
 */
data class AccountDetail (
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("username")
    val userName: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("headIcon")
    val headIcon: String?,
    @SerializedName("sourceEnum")
    val sourceEnum: Int?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("usernameChangeFlag")
    val userNameChange: Int?,
    @SerializedName("bindFlag")
    val bindFlag: Int,
    @SerializedName("userState")
    val userState: Int?,
    @SerializedName("createTime")
    val createTime: Long?
)
