/*
 * Plain data for an extra in a cart; stock may be null.
 */
package com.jaldara.cn.common.model.delivery

data class AddExtraInCart(
    val id: String,
    val name: String,
    val qty: Int,
    val price: Int,
    val status: Int,
    val stock: Int?
)
