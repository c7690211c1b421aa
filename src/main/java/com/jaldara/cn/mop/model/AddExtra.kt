/*
 * Holds an extra's id and quantity, one entry of AddProduct.add_extra.
 */
package com.jaldara.cn.mop.model

data class AddExtra(val id: String, val qty: Int)
