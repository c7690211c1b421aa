/*
 * Holds the feedback form state, which the categories adapter reads and changes: the chosen
 * emotion (null until one is picked), all categories, the selected ones, the message text, and a
 * default message.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.CustomerFeedbackCategory
import com.jaldara.cn.core.base.BaseViewModel

class CustomerFeedbackViewModel: BaseViewModel() {
    var emotion: CustomerFeedbackActivity.EMOTION? = null
    val categories = mutableListOf<CustomerFeedbackCategory>()
    val selects = mutableListOf<CustomerFeedbackCategory>()
    var message: String = ""

    companion object {
        const val DEFAULT_MESSAGE = ":)"
    }
}
