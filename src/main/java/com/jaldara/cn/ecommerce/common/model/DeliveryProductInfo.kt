/*
 * Holds a ProductInfo list, null unless passed to the constructor.
 */
package com.jaldara.cn.ecommerce.common.model

data class DeliveryProductInfo(
    val products: List<ProductInfo>? = null
)
