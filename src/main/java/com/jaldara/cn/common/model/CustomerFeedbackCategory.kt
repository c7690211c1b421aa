/*
 * Holds one feedback category's type key with English and Chinese names.
 */
package com.jaldara.cn.common.model

data class CustomerFeedbackCategory (
        val type: String,
        val nameEn: String,
        val nameZh: String
)
