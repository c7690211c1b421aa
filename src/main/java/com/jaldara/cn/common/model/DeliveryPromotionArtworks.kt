/*
 * Three artwork strings, x1, x2 and x3, nested in a DeliveryPromotion.
 */
package com.jaldara.cn.common.model

data class DeliveryPromotionArtworks(
    val x1: String,
    val x2: String,
    val x3: String
)
