/*
 * Pairs the current bean list with a hot bean list; either may be null.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class CoffeeBeanList(
    val currentList: List<CoffeeBean>?,
    val hotBeanList: List<CoffeeBean>?
)
