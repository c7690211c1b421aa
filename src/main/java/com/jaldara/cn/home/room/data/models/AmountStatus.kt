/*
 * Payment status codes; WAITING_FOR_PAY supplies the default status of Amount.
 */
package com.jaldara.cn.home.room.data.models

enum class AmountStatus(val status: Int?) {
    WAITING_FOR_PAY(1),
    PAID(2),
    REFUND(3),
}
