/*
 * Immutable holder of optional values for a product detail; every field defaults to null, so any
 * subset may be supplied.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceProductDetail(
        val bgCover: String? = null,
        val bgCoverId: Int? = null,
        val commodityTag: String? = null,
        val commodityTagName: String? = null,
        val dpLink: String? = null,
        val jumpWay: Int? = null,
        val picHeight: String? = null,
        val picWidth: String? = null
)
