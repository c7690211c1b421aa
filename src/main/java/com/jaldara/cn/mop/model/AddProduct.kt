/*
 * Describes a product to add: id, optional spec id, quantity, optional extras.
 */
package com.jaldara.cn.mop.model

data class AddProduct(val id: String, val spec_id: String?, val qty: Int, val add_extra: List<AddExtra>?)
