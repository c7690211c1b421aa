/*
 * Executor tied to InboxActivity that adds nothing beyond BaseExecutor's own behaviour.
 */
package com.jaldara.cn.ui.inbox

import com.jaldara.cn.core.base.BaseExecutor

@Deprecated("Not need anymore")
class InboxExecutor(private val mActivity: InboxActivity) : BaseExecutor()
