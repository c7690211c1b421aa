/*
 * Read-only payment metadata. Every field is a nullable String defaulting to null, except
 * responseData, which has no default and must be supplied on construction.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePayMeta(
    val fmId: String? = null,
    val ver: String? = null,
    val message: String? = null,
    val payTransId: String? = null,
    val paymentMethod: String? = null,
    val paymentMethodCode: String? = null,
    val statusCode: String? = null,
    val sign: String? = null,
    val responseData: ECommerceResData
)
