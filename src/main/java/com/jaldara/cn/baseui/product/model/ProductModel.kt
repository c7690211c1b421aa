/*
 * Display data for a single product line. Only available is mutable, so callers can change its
 * availability after construction.
 */
package com.jaldara.cn.baseui.product.model

data class ProductModel(
        val src: Any? = null,
        val name: String? = null,
        val price: String? = null,
        val customization: String? = null,
        val addable: Boolean = true,
        var available: Boolean = true,
        val addExtras: List<ProductAddExtra>? = null,
        val drinkingTips: DrinkingTips? = null
)
