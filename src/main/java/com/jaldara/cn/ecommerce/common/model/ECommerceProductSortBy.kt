/*
 * Sort fields, each holding the string it sends as value.
 */
package com.jaldara.cn.ecommerce.common.model

enum class ECommerceProductSortBy(val value: String) {
    SALES("Sales"),
    IS_NEW("IsNew"),
    PRICE("Price")
}
