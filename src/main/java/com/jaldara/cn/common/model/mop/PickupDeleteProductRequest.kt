/*
 * Carries the store and cart product identifiers for a delete-product request.
 */
package com.jaldara.cn.common.model.mop

data class PickupDeleteProductRequest(val store_id: String, val cart_product_id: String)
