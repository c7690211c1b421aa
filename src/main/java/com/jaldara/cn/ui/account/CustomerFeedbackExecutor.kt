/*
 * Declares an executor bound to the feedback activity that adds nothing to BaseExecutor.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

class CustomerFeedbackExecutor(private val mActivity: CustomerFeedbackActivity) : BaseExecutor()
