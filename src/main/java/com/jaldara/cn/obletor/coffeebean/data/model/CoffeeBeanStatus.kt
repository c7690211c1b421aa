/*
 * Sale status codes for beans; CoffeeBeanDetail treats 1 as out of sale.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

enum class CoffeeBeanStatus(val status: Int) {
    UNAVAILABLE(1),
    AVAILABLE(2)
}
