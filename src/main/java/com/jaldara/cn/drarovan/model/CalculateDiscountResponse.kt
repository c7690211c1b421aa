/*
 * Gson target for a discount calculation result: the amount before and after discount, each
 * nullable.
 */
package com.jaldara.cn.drarovan.model

import com.google.gson.annotations.SerializedName

data class CalculateDiscountResponse (
        @SerializedName("amount_before_discount")
        val amountBeforeDiscount: Int?,
        @SerializedName("amount_after_discount")
        val amountAfterDiscount: Int?
)
