/*
 * Carries one nullable order code, sent as a request body.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceQueryStarExpiryUrlBody(
    val orderCode: String?
)
