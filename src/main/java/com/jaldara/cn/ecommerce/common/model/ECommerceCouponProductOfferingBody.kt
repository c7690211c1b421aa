/*
 * Single-field Gson body carrying an mspu value that may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCouponProductOfferingBody (
    @SerializedName("mspu")
    val mspu: String?
)
