/*
 * Holds a bean's nullable name, id, code, tag and three image URLs, compared by value as a data
 * class.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class CoffeeBean(
    val beanName: String?,
    val beanId: String?,
    val beanCode: String?,
    val beanImageUrl: String?,
    val beanTagImageUrl: String?,
    val beanOriginImageUrl: String?,
    val beanTag: String?
)
