/*
 * Identifies one cart product within a given store, both by string id.
 */
package com.jaldara.cn.common.model.delivery

data class DeleteProductRequest (
        val store_id: String,
        val cart_product_id: String
)
