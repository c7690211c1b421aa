package com.jaldara.cn.ui.reward

import com.jaldara.cn.core.base.BaseExecutor

/**
 * Adds no members to BaseExecutor; it only binds it to the activity.
 */
class MsrAddCardExecutor(private val mActivity: MsrAddCardActivity) : BaseExecutor(){

}
