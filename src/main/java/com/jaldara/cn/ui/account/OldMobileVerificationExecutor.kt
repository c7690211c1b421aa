package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

/**
 * The OldMobileVerificationActivity's executor: its navigation comes from BaseExecutor (NavigationProvider).
 */
class OldMobileVerificationExecutor(private val mActivity: OldMobileVerificationActivity) : BaseExecutor()
