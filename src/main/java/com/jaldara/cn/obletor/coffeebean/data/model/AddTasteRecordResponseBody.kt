/*
 * Wraps a single nullable bean SKU string.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class AddTasteRecordResponseBody(
    val beanSku: String?
)
