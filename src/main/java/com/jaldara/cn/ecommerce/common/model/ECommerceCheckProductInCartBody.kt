package com.jaldara.cn.ecommerce.common.model

/**
 * Body of cart/checkProductInCart: the SKUs (with quantities) about to be added, the menu they
 * come from, and the combo items of the current cart selection.
 */
data class ECommerceCheckProductInCartBody(
    val skuDetailIds: List<Sku>,
    val menuId: Int,
    val comboIds: List<ComboItems>? = null
)
