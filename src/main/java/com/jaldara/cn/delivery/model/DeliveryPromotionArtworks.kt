/*
 * Three artwork strings; DeliveryPromotion.hasArtworks requires each non-empty.
 */
package com.jaldara.cn.delivery.model

data class DeliveryPromotionArtworks(
    val x1: String,
    val x2: String,
    val x3: String
)
