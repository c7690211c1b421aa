/*
 * Holds one nullable mobile number, serialized by Gson under the key mobile.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceVerifyCheckBody(
        @field:SerializedName("mobile") val mobile: String?
)
