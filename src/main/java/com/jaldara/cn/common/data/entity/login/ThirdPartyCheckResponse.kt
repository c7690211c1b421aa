/*
 * Check result whose status is nullable, so callers must handle a missing value.
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

data class ThirdPartyCheckResponse(
    @SerializedName("status") var status: Boolean?
)
