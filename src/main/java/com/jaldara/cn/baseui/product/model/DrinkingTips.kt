/*
 * Immutable text and icon data for a product's drinking-tips section.
 */
package com.jaldara.cn.baseui.product.model

data class DrinkingTips(
        val icon: String?,
        val infoIcon: String?,
        val content: String?
)
