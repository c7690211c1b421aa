/*
 * Pairs a total count with a list of customer feedback categories.
 */
package com.jaldara.cn.account.common.model

data class CustomerFeedbackCategoriesResponse (
    val total: Int,
    val data: List<CustomerFeedbackCategory>
)
