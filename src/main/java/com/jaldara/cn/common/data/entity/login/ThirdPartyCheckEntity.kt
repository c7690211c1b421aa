/*
 * Third-party check request in which sourceEnum must be given. The app type list is sent under
 * "apps".
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

data class ThirdPartyCheckEntity(
    @SerializedName("sourceEnum")
    var sourceEnum: Int,
    @SerializedName("authSite")
    var authSite: String? = null,
    @SerializedName("apps")
    var threePartyType: List<String>? = null
)
