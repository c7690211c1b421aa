@file:JvmName("PickupApplyResponseKt")

package com.jaldara.cn.common.model.mop

// Converts a price in cents to a string, without decimals for whole amounts.
internal fun Int.getPriceString(): String {
    val fPrice = this / 100F
    // 1200 cents gives "12" and 1250 cents gives "12.5".
    if (0.0 == fPrice % 1.0) {
        return String.format("%.0f", fPrice)
    }
    if (this % 10 != 0) {
        return String.format("%.2f", fPrice)
    }
    return String.format("%.1f", fPrice)
}
