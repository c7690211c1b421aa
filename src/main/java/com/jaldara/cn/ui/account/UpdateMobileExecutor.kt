package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

/**
 * The UpdateMobileActivity's executor: its navigation comes from BaseExecutor (NavigationProvider).
 */
class UpdateMobileExecutor(private val mActivity: UpdateMobileActivity) : BaseExecutor()
