/*
 * Pairs a nullable id with a nullable favor flag. Both default to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceStoreFavor(
    val id: String? = null,
    val favor: Boolean? = null
)
