/*
 * Numbers whether an order is paid in full (1) or by prepayment (2).
 */
package com.jaldara.cn.home.room.data.models

enum class PayModel(val model: Int) {

    FULL(1),

    PREPAYMENT(2)

}
