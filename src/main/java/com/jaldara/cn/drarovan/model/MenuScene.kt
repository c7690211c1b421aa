/*
 * Maps each menu variant to its integer scene code, 1 through 4.
 */
package com.jaldara.cn.drarovan.model

enum class MenuScene(val scene: Int) {
    MENU(1),
    GROUP_MENU(2),
    PRE_ORDER_MENU(3),
    NO_STORE_MENU(4)
}
