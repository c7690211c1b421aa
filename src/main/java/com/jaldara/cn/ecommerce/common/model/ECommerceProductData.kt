/*
 * Holds a single product reference, which may be null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceProductData(
    val product: ECommerceProduct?
)
