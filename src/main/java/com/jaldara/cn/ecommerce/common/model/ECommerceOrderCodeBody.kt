/*
 * Holds one optional order code, which defaults to null when omitted.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceOrderCodeBody(
    val orderCode: String? = null
)
