/*
 * Holds two integer scores, one for the product and one for delivery.
 */
package com.jaldara.cn.common.model

data class PublicRatingRating(
    val product: Int,
    val delivery: Int
)
