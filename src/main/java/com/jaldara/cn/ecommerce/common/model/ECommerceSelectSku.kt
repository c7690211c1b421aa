package com.jaldara.cn.ecommerce.common.model

/**
 * Both fields may be null, and the quantity is carried as a string.
 */
data class ECommerceSelectSku(
    // 一个sku id
    val menuSkuId: String?,
    // 选择的sku 数量
    val selectedQuantity: String?
)
