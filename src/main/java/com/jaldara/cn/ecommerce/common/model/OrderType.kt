/*
 * Two order kinds, each with a string value matching its name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class OrderType(val value: String) {
    SALE("SALE"),
    STAR("STAR")
}
