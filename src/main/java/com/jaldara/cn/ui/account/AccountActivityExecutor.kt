/*
 * While the activity is started, listens for the token-expired broadcast and passes it to the
 * decorator. Registration in onStart and removal in onStop must stay paired.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver

class AccountActivityExecutor(private val mActivity: AccountActivityActivity) : BaseExecutor() {

    /**
     * The cast fails at first use if the decorator is not an AccessTokenExpiredHandler.
     */
    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler)
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    override fun onStop() {
        super.onStop()
        mActivity.unregisterReceiver(mAteReceiver)
    }
}
