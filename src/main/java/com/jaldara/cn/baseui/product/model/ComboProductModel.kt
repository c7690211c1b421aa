/*
 * Immutable data for a combo: image source, name, price and its member products.
 */
package com.jaldara.cn.baseui.product.model

data class ComboProductModel(
        val src: Any?,
        val name: String? = null,
        val price: String? = null,
        val products: List<ProductModel>? = null
)
