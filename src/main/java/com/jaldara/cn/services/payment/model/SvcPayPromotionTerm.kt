/*
 * Holds a promotion term as an optional title and content.
 */
package com.jaldara.cn.services.payment.model

data class SvcPayPromotionTerm(
    val title: String?,
    val content: String?
)
