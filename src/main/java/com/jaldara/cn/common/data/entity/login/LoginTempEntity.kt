/*
 * Login body built from a tempId and password. Both are non-null with no default, so callers must
 * supply them.
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class LoginTempEntity(

    @SerializedName("sourceCode")
    var sourceCode: String? = null,
    @SerializedName("tempId")
    var tempId: String,
    @SerializedName("password")
    var password: String,

    var device: DeviceEntity? = null
)
