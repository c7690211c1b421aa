/*
 * Holds one payment option's name, enabled flag, optional Chinese and English promotion text, and
 * a featured flag that defaults to false.
 */
package com.jaldara.cn.common.model

data class PaymentConfig(
    val name: String,
    val enabled: Boolean,
    val promotionZH: String?,
    val promotionEN: String?,
    val featured: Boolean = false
)
