/*
 * Inbox executor that adds only an activity reference to BaseExecutor.
 */
package com.jaldara.cn.ui.inbox

import com.jaldara.cn.core.base.BaseExecutor

class NewInboxExecutor(val mActivity: NewInboxActivity) : BaseExecutor() {

}
