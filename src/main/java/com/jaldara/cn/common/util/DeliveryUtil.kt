package com.jaldara.cn.common.util

import com.jaldara.cn.common.model.delivery.DeliveryOrder

fun getStars(priceInCent: Int, payWay: Int?): Float =
        payWay?.let {
            if (it == DeliveryOrder.PayWay.SVCPAY.code) {
                // Stored-value payment earns one star per 4000 cents and other payments one per
                // 5000. For 10000 cents that is 2.5 and 2.0 stars; a null payWay uses 5000.
                priceInCent / 4000f
            } else {
                priceInCent / 5000f
            }
        } ?: (priceInCent / 5000f)

fun getStarsString(priceInCent: Int, payWay: Int?): String =
        String.format("%.1f", Math.floor(getStars(priceInCent, payWay) * 10.0) / 10.0)

fun isProductFood(type: Int): Boolean =
        type == 1 || type == 5

fun isProductBeverage(type: Int): Boolean =
        type == 6

@JvmName("isProductBeverageOf")
fun Int.isProductBeverage(): Boolean = isProductBeverage(this)


fun getPriceString(price: Float): String =
        if (0.0 == price % 1.0) {
            String.format("%.0f", price)
        } else {
            String.format("%.2f", price)
        }

fun getPriceStringWithSymbol(priceInCent: Int): String {
    // Zero or negative prices yield an empty string with no currency sign.
    return if (priceInCent <= 0) {
        ""
    } else {
        val priceText = getPriceString(priceInCent / 100f)
        "¥$priceText"
    }
}

/**
 * A price in cents as yuan text, formatted as getPriceString(Float) does.
 */
fun Int.getPriceString(): String = getPriceString(this / 100f)
