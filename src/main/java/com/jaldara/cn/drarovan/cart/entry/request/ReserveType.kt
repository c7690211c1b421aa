/*
 * Maps IMMEDIATE, TODAY and TOMORROW to the integer codes 0, 1 and 2.
 */
package com.jaldara.cn.drarovan.cart.entry.request

enum class ReserveType(val type: Int) {
    IMMEDIATE(0),
    TODAY(1),
    TOMORROW(2)
}
