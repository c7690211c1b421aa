package com.jaldara.cn.common.data.entity.register

import com.google.gson.annotations.SerializedName

/**
 * Answer of the user name check: data.token is the token that registration sends with the name.
 */
data class UserNameAvailableResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var data: Data? = null
) {
    data class Data(
        @SerializedName("token") var token: String? = null
    )
}
