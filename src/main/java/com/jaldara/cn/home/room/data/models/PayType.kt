/*
 * Numbers each payment stage: prepayment 1, final payment 2, full payment 3.
 */
package com.jaldara.cn.home.room.data.models

enum class PayType(val type: Int?) {

    PRE_PAY(1),

    FINAL_PAY(2),

    TOTAL_PAY(3)
}
