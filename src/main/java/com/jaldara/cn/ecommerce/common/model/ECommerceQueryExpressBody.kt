/*
 * Holds a single nullable order code as a request body.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceQueryExpressBody(
    val orderCode: String?
)
