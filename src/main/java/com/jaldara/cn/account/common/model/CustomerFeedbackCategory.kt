/*
 * One feedback category: a type key plus nameEn and nameZh strings.
 */
package com.jaldara.cn.account.common.model

data class CustomerFeedbackCategory (
    val type: String,
    val nameEn: String,
    val nameZh: String
)
