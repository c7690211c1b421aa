/*
 * Request body pairing a collect type code with a bean SKU.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class CollectCoffeeBeanRequestBody(
    val type: Int?,
    val beanSku: String?
)
