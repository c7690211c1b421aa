/*
 * Collect response holding only a nullable bean SKU.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class CollectCoffeeBeanResponse(
    val beanSku: String?
)
