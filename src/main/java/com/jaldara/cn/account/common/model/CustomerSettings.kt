/*
 * Holds the JSON "personalization" flag of a customer as isAgreePersonalization.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class CustomerSettings(
    @SerializedName("personalization")
    val isAgreePersonalization: Boolean
)
