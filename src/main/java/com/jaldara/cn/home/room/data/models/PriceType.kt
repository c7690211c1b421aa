/*
 * Numbers how a price is charged; STAR is 2 here but 1 in PayMode.
 */
package com.jaldara.cn.home.room.data.models

enum class PriceType(val value: Int) {

    RMB(1),

    STAR(2),

    FREE(3)

}
