/*
 * Numbers the payment currency; RMB is 2 here but 1 in PriceType.
 */
package com.jaldara.cn.home.room.data.models

enum class PayMode(val value: Int) {

    STAR(1),

    RMB(2)

}
