/*
 * Holds the feedback form state: offered and chosen categories, the satisfaction level (null until
 * one is picked) and the free text, empty until typed.
 */
package com.jaldara.cn.account.ui.feedback

import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.CustomerFeedbackCategory

class CustomerFeedbackViewModel : BaseViewModel() {
    val categories: MutableList<CustomerFeedbackCategory> = arrayListOf()
    val selectedCategories: MutableList<CustomerFeedbackCategory> = arrayListOf()
    var selectedSatisfaction: CustomerFeedbackActivity.Satisfaction? = null
    var feedbackText: String = ""
}
