/*
 * Maps the two SrKit sale placements, cart and menu, to codes 0 and 1.
 */
package com.jaldara.cn.drarovan.common.entry

enum class SrKitSalesType(val code: Int) {
    SR_KIT_ON_CART(0),
    SR_KIT_ON_MENU(1),
}
