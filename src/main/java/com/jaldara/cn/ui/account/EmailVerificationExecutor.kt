package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

/**
 * The EmailVerificationActivity's executor: its navigation comes from BaseExecutor (NavigationProvider).
 */
class EmailVerificationExecutor(private val mActivity: EmailVerificationActivity) : BaseExecutor()
