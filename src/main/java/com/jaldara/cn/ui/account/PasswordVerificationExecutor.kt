package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

/**
 * The PasswordVerificationActivity's executor: its navigation comes from BaseExecutor (NavigationProvider).
 */
class PasswordVerificationExecutor(private val mActivity: PasswordVerificationActivity) : BaseExecutor()
