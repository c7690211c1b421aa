/*
 * Maps order states to numeric codes; declaration order differs from code order, so compare by
 * status, not ordinal.
 */
package com.jaldara.cn.home.room.data.models

enum class OrderStatus(val status: Int?) {

    NOT_PAY_BUSINESS_A(1),

    NOT_PAY_BUSINESS_B(2),

    /**
     * Declared third but carries code 6.
     */
    WAITING_FOR_PARTICIPATE(6),

    FINISHED(3),

    CANCELED_REFUNDED(4),

    CANCELED_PAYMENT_TIMEOUT(5),

    CLOSED(7)
}
