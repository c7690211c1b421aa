package com.jaldara.cn.ui.reward

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.JobProvider

/**
 * Adds no members of its own: binds BaseExecutor to the activity and gives it the JobProvider
 * jobs (the add-card flow restarts the rewards job).
 */
class MsrAddCardExecutor(private val mActivity: MsrAddCardActivity) : BaseExecutor(), JobProvider {

}
