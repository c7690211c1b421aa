/*
 * Declares no members beyond those BaseExecutor and NavigationProvider supply.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.NavigationProvider

class AccountSecurityExecutor(private val mActivity: AccountSecurityActivity) : BaseExecutor(), NavigationProvider
