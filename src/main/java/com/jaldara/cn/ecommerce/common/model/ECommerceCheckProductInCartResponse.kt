package com.jaldara.cn.ecommerce.common.model

/**
 * Answer of cart/checkProductInCart: checkFlag true when every SKU can be added; otherwise
 * checkMessage explains why and items carry each SKU's CheckStatus value.
 */
data class ECommerceCheckProductInCartResponse(
    val checkFlag: Boolean? = null,
    val checkMessage: String? = null,
    val items: List<ECommerceCheckProductInCartItem>? = null
)

/** One checked SKU: its id and its CheckStatus value. */
data class ECommerceCheckProductInCartItem(
    val menuSkuId: String? = null,
    val checkStatus: Int? = null
)
