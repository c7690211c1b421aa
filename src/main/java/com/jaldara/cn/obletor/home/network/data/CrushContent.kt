/*
 * Describes one product card (prices, texts, link and button state), with every field nullable and
 * given a default.
 */
package com.jaldara.cn.obletor.home.network.data

data class CrushContent(
    val productType: String? = null,
    val images: String? = null,
    val price: Double? = null,
    val promotionPrice: Double? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val url: String? = null,
    val buttonText: String? = null,
    val buttonStatus: String? = null,
    val isMore: Boolean? = false
)
