/*
 * Lists the coupon origins. Gson maps the JSON strings SRKIT and USER to these constants.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import com.google.gson.annotations.SerializedName

enum class CouponSource(val source: String) {
    @SerializedName("SRKIT")
    SRKIT("SRKIT"),
    @SerializedName("USER")
    USER("USER")
}
