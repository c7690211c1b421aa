/*
 * Request fields for updating one cart product; qty, spec_id and add_extra are nullable.
 */
package com.jaldara.cn.common.model.delivery

data class UpdateProductRequest(
        val store_id: String,
        val id: String,
        val cart_product_id: String,
        val qty: Int?,
        val spec_id: String?,
        val add_extra: List<AddExtra>?
)
