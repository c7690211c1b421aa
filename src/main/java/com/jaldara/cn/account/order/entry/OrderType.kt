/*
 * Order categories, each tied to a position constant, from MOP at 0 to PARLOR at 5.
 */
package com.jaldara.cn.account.order.entry

enum class OrderType(val position: Int) {
    MOP(MOP_POSITION), //0
    MOD(MOD_POSITION), //1
    STORE(STORE_POSITION),
    SRKIT(SR_KIT_POSITION),
    EC_MOP(EC_MOP_POSITION),//4
    PARLOR(PARLOR_POSITION);

}
