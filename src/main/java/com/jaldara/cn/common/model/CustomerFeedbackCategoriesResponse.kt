/*
 * Pairs a total count with a list of feedback categories.
 */
package com.jaldara.cn.common.model

data class CustomerFeedbackCategoriesResponse (
        val total: Int,
        val data: List<CustomerFeedbackCategory>
)
