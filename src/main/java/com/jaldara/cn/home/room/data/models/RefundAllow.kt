/*
 * Numbers the refund rule for an order: refundable 1, no cancellation 2, configured 3.
 */
package com.jaldara.cn.home.room.data.models

enum class RefundAllow(val type: Int) {

    REFUNDABLE(1),

    NOT_ALLOW_CANCELLATION(2),

    CONFIGURED(3)

}
