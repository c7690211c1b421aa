/*
 * Request body that Gson writes with the token under "code" and grant_type defaulting to
 * "authorization_code".
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

data class GatewayLoginEntity(
        @SerializedName("code")
        var token: String? = null,

        @SerializedName("grant_type")
        var grantType: String? = "authorization_code"

)
