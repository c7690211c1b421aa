/*
 * Executor for the success screen whose empty back handler makes back presses do nothing.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.FabricProvider

class SignUpSuccessExecutor (private val mActivity: SignUpSuccessActivity) : BaseExecutor(), FabricProvider {

    override fun onBackPressed() {
    }

}
