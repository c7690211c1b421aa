/*
 * Read-only holder for an SrKitProduct's nullable display fields, exclamation-mark flag and
 * optional Fee discounts.
 */
package com.jaldara.cn.drarovan.model.product

import com.jaldara.cn.drarovan.cart.entry.response.Fee

class SrKitProduct(
    val name: String?,
    val price: Int?,
    val defaultImage: String?,
    val srKitNo: String?,
    val srKitDiscountInfo: String?,
    val showExclamatoryMark: Boolean,
    val discountInfo: List<Fee>? = null
)
