/*
 * Maps an integer code from the response to a display mode, falling back to USED_AMOUNT.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

enum class CouponAndStarAvailable(val type: Int) {
    AVAILABLE_WITH_BACKGROUND(1), // 可用,有背景色
    USED_AMOUNT(2), // 抵用金额
    UNAVAILABLE(3); // 不可用

    companion object {
        /**
         * Null or an unknown code such as 7 gives USED_AMOUNT, while 1 gives
         * AVAILABLE_WITH_BACKGROUND.
         */
        fun of(integer: Int?): CouponAndStarAvailable =
            with(integer) {
                values().find { this@with != null && it.type == this }
                    ?: USED_AMOUNT
            }
    }
}
