/*
 * Keeps the reset activity and adds no members to BaseExecutor.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

class PasswordResetExecutor(private val mActivity: PasswordResetActivity) : BaseExecutor() {

}
