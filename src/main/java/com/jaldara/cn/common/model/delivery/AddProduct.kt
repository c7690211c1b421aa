/*
 * Request item: product id, optional spec, quantity and optional extras.
 */
package com.jaldara.cn.common.model.delivery

data class AddProduct(
    val id: String,
    val spec_id: String?,
    val qty: Int,
    val add_extra: List<AddExtra>?
)
