/*
 * Keeps its sign-up activity but adds no members to BaseExecutor.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

class SignUpCardExecutor(private val mActivity: SignUpCardActivity) : BaseExecutor() {

}
