/*
 * Formats a price divided by 100 with only the decimals it needs: 1200 gives "12", 1250 gives
 * "12.5" and 1234 gives "12.34".
 */
@file:JvmName("PickupShoppingCartKt")

package com.jaldara.cn.common.model.mop

internal fun getPriceString(price: Int): String {
    val fPrice = price / 100f
    if (0.0 == fPrice % 1.0) {
        return "%.0f".format(fPrice)
    } else if (price % 10 != 0) {
        return "%.2f".format(fPrice)
    } else {
        return "%.1f".format(fPrice)
    }
}
