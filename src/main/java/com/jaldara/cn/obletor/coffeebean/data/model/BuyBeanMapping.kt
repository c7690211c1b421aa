/*
 * Groups nullable code, name, product id, SPU code and channel strings, compared by value.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class BuyBeanMapping(
    val code: String?,
    val name: String?,
    val productId: String?,
    val spuCode: String?,
    val channel: String?
)
