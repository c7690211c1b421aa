/*
 * Holds a title, a product id and three image URLs, all nullable and required at construction.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class Material(
        val title: String?,
        val productId: String?,
        val beanDownImageUrl: String?,
        val beanSquareImageUrl: String?,
        val beanShareImageUrl: String?
)
