/*
 * Lists coupon kinds, with Gson names matching each value string so both give identical text.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

enum class CouponType(val value:String) {

    @SerializedName("BENEFIT")
    BENEFIT("BENEFIT"),

    @SerializedName("UPP")
    UPP("UPP"),

    @SerializedName("VOUCHER")
    VOUCHER("VOUCHER")
}
