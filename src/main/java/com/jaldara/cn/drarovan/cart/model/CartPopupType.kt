/*
 * Gives each of the two cart popup kinds a fixed integer code through type.
 */
package com.jaldara.cn.drarovan.cart.model

enum class CartPopupType(val type: Int) {
    BREAKFAST_REDEMPTION(1),
    PROMOTION_RECOMMEND(2)
}
