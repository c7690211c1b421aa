/*
 * Login result read by Gson with a nullable token and source, neither of which has a default.
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(

        @SerializedName("token")
        var token: String?,

        @SerializedName("source")
        var source: String?

)
