package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.FabricProvider

/**
 * Adds no members; all behavior comes from BaseExecutor and FabricProvider.
 */
class SignInExecutor(
        private val mActivity: SignInActivity
) : BaseExecutor(), FabricProvider {

}
