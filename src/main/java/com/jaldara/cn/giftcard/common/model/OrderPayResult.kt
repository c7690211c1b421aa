/*
 * Maps each order payment outcome to an integer code: 200 for success, and 4xx values for the
 * error cases.
 */
package com.jaldara.cn.giftcard.common.model

enum class OrderPayResult(val code: Int) {
    SUCCESS(200),
    ERROR(400),
    ERROR_SOLD_OUT(410),
    ERROR_TIER_UNREACHED(420),
    ERROR_BUY_TIMES_REACHED(430),
    ERROR_LOW_RISK(440),
    ERROR_HIGH_RISK(450),
    ERROR_VERIFICATION_FAIL(460)
}
