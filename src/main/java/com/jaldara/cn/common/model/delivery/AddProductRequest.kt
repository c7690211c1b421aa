/*
 * Groups product items for one store into a single add request.
 */
package com.jaldara.cn.common.model.delivery

data class AddProductRequest(
    val store_id: String,
    val products: List<AddProduct>
)
