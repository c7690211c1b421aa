/*
 * Immutable request of four non-null strings: lang, store_id, product_id, product_obj.
 */
package com.jaldara.cn.common.model.mop

data class CartProductTransferRequest(
	val lang: String,
	val store_id: String,
	val product_id: String,
	val product_obj: String
)
